/*
 * The view model backs a settings screen and forwards user actions to a SettingsInteractor
 * supplied through init; until init runs, every forwarded call does nothing because interactor is
 * null. Setting the bound currentLanguage runs onLanguageSelected, which changes the language
 * through LocaleUtils while progressBarVisible shows progress, and then restarts the app with the
 * new locale. If the region refresh fails, a dialog lets the user retry through changeProvince,
 * which saves the chosen province and repeats the language change. Declining, or cancelling the
 * province choice, resets the dropdown to the saved language. Every subscription is added to the
 * inherited disposable.
 */
package com.talvovan.app.screens.settings

import android.os.Handler
import android.os.Looper
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.currentLanguageIndexBindable
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.model.Province
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.utils.LocaleUtils
import com.talvovan.app.utils.weak
import java.util.Locale
import com.github.brilelio.bindable_property.bindableProperty

class SettingsViewModel : BaseViewModel(),
    ToolbarDataProvider {

    companion object {
        const val FLAVOR_BUILD_PREPROD = "preprod"
        const val FLAVOR_BUILD_STAGE = "stage"
    }

    /**
     * The names follow enum declaration order, so an index into this array matches the index that
     * syncLanguageDropdown computes from SupportedLanguage.values().
     */
    val languages = SupportedLanguage.values().map { it.languageName }.toTypedArray()
    val buildVersion = "prod/849/release\n2.26.3/2023.08.28/09.30-4-gabe113e"

    private var interactor by weak<SettingsInteractor>()

    fun changePassword() {
        interactor?.changePassword()
    }

    fun finish() {
        interactor?.finish()
    }

    /**
     * Account deletion and marketing preferences are offered only when isUserBuild returns true.
     */
    fun isAccountDeletionAvailable(): Boolean {
        return isUserBuild()
    }

    fun isMarketingPrefsAvailable(): Boolean {
        return isUserBuild()
    }

    var isBuildVersionVisible = false
        private set

    fun openDataDownloadScreen() {
        interactor?.openDataDownloadScreen()
    }

    fun openDeleteAccountScreen() {
        interactor?.openDeleteAccountScreen()
    }

    fun openMarketingPrefsScreen() {
        interactor?.openMarketingPrefsScreen()
    }

    /**
     * A successful change restarts the app at once. When the whole chain fails, the restart is
     * still posted to the main looper after 3000 ms.
     */
    private fun onLanguageSelected(languageCode: String) {
        disposable.add(LocaleUtils.changeLanguage(
            languageCode = languageCode,
            onRegionRefreshError = { e ->
                interactor?.let { interactor ->
                    disposable.add(interactor.showRegionFetchErrorDialog().subscribe { forceRetry ->
                        if (forceRetry) {
                            // A retry asks for a province first. The language change then runs
                            // again, so the dialog can repeat until the change succeeds or the
                            // user declines.
                            this.changeProvince(languageCode)
                        } else {
                            syncLanguageDropdown()
                        }
                    })
                }
            },
            onOtherError = { e ->
                interactor?.showError(e)
            }
        ).attachInProgressIndicator(this::progressBarVisible).subscribe({
            interactor?.restartWithNewLocale(languageCode)
        }, {
            // Restart with the new locale anyway after a short delay
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                interactor?.restartWithNewLocale(languageCode)
            }, 3000)
        }))
    }

    override fun provideToolbarData() = ToolbarData(
        title = strRes(R.string.settingsScreenTitle).uppercase(Locale.getDefault()),
        elevation = 6.dip
    )

    var progressBarVisible by bindableProperty(false)

    private fun changeProvince(languageCode: String) {
        interactor?.let { interactor ->
            disposable.add(interactor.chooseProvince(
                RegionPrefs.countryCode,
                RegionPrefs.cityId
            ).subscribe({ province ->
                RegionPrefs.setProvince(province as Province)
                // The province is saved before the retry, so the next region refresh uses it.
                onLanguageSelected(languageCode)
                syncLanguageDropdown()
            }, {
                syncLanguageDropdown()
            }))
        }
    }

    var currentLanguage: Int by currentLanguageIndexBindable(this::onLanguageSelected)

    private fun syncLanguageDropdown() {
        // This moves the selection back to the stored language. If that language is not among the
        // enum values, indexOf returns -1.
        currentLanguage = SupportedLanguage.values().indexOf(GeneralPrefs.language)
    }

    /**
     * This must be called before any action method. Otherwise their null-safe calls are silently
     * skipped.
     */
    fun init(interactor: SettingsInteractor) {
        this.interactor = interactor
    }

    fun restorePassword() {
        interactor?.restorePassword()
    }

}
