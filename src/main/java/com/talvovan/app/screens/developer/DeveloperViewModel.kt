/*
 * Backs a hidden developer settings screen by exposing DeveloperPrefs values as bindable
 * properties whose onChange writes each new value straight back to the matching pref. The two
 * enable flags check their URL before accepting true and report a failure through the interactor.
 * init must run first to attach the interactor; until then, finish, restart and the error toasts
 * do nothing.
 */
package com.talvovan.app.screens.developer

import android.webkit.URLUtil
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isProdRelease
import com.talvovan.app.prefs.DeveloperPrefs
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class DeveloperViewModel : BaseViewModel(), ToolbarDataProvider {

    /**
     * Held through weak(), and every use goes through ?., so calls are skipped when no interactor
     * is attached.
     */
    private var interactor: DeveloperInteractor? by weak()

    val versionCode: String = "849"

    /**
     * True whenever isProdRelease() returns false.
     */
    val isEditing: Boolean = !isProdRelease()

    var rewriteBaseUrl: String by bindableProperty(
        DeveloperPrefs.rewriteBaseUrl,
        onChange = { DeveloperPrefs.rewriteBaseUrl = it }
    )
    /**
     * When enabling, the check reads the stored rewriteBaseUrl: it must be a valid URL ending in "/",
     * otherwise an error toast is shown and the change is rejected.
     */
    var enableRewriteBaseUrl: Boolean by bindableProperty(
        DeveloperPrefs.enableRewriteBaseUrl,
        true,
        {
            // Turning the flag off always passes because !it short-circuits. Turning it on passes
            // only if the stored URL already ends in "/", so a URL without a trailing slash must
            // be fixed before enabling.
            if (!it || (URLUtil.isValidUrl(rewriteBaseUrl) && rewriteBaseUrl.endsWith("/"))) {
                true
            } else {
                // Returning false here rejects the change, and notifyOnReject asks for the
                // rejection to be reported to bindings.
                interactor?.showErrorToast("Invalid base url. It must starts with https:// and ends with /")
                false
            }
        },
        { DeveloperPrefs.enableRewriteBaseUrl = it },
        notifyOnReject = true
    )

    var rewriteWebSocketUrl: String by bindableProperty(
        DeveloperPrefs.rewriteWebSocketUrl,
        onChange = { DeveloperPrefs.rewriteWebSocketUrl = it }
    )
    /**
     * Follows the same rule as enableRewriteBaseUrl, but checks rewriteWebSocketUrl.
     */
    var enableRewriteWebSocketUrl: Boolean by bindableProperty(
        DeveloperPrefs.enableRewriteWebSocketUrl,
        true,
        {
            if (!it || (URLUtil.isValidUrl(rewriteWebSocketUrl) && rewriteWebSocketUrl.endsWith("/"))) {
                true
            } else {
                interactor?.showErrorToast("Invalid web socket url. It must starts with https:// and ends with /")
                false
            }
        },
        { DeveloperPrefs.enableRewriteWebSocketUrl = it },
        notifyOnReject = true
    )

    fun init(interactor: DeveloperInteractor) {
        this.interactor = interactor
    }

    /**
     * The toolbar elevation of 6 is converted to density-independent units through the dip
     * extension.
     */
    override fun provideToolbarData(): ToolbarData =
        ToolbarData(
            title = "HIDDEN SETTINGS",
            elevation = 6.dip
        )

    fun finish() {
        interactor?.finish()
    }

    fun restart() {
        interactor?.restart()
    }

}
