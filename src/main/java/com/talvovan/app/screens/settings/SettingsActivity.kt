/*
 * Implements the settings screen's interactor. The view model, bound in onCreate, calls these
 * methods to open the delete-account, marketing, data-download and password screens. It also picks
 * a province or confirms a region-fetch failure as Maybe results, and shows errors as a snackbar
 * on the content view. restartWithNewLocale relaunches MainActivity in a fresh task and then
 * finishes this screen.
 */
package com.talvovan.app.screens.settings

import android.content.Intent
import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySettingsBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.password.PasswordActionType
import com.talvovan.app.screens.password.recover_password.RecoverPasswordActivity
import com.talvovan.app.screens.password.set_password.SetPasswordActivity
import com.talvovan.app.screens.select_region.province.ProvinceActivity
import com.talvovan.app.screens.settings.data_download.DataDownloadActivity
import com.talvovan.app.screens.settings.delete_account.DeleteAccountActivity
import com.talvovan.app.screens.settings.marketing.MarketingPrefsActivity
import io.reactivex.Maybe

class SettingsActivity : BaseBoundVmActivity<ActivitySettingsBinding, SettingsViewModel>(
        R.layout.activity_settings, SettingsViewModel::class
), SettingsInteractor {

    override fun openDeleteAccountScreen() {
        startActivity(Intent(this, DeleteAccountActivity::class.java))
    }

    override fun openMarketingPrefsScreen() {
        startActivity(Intent(this, MarketingPrefsActivity::class.java))
    }

    override fun openDataDownloadScreen() {
        startActivity(Intent(this, DataDownloadActivity::class.java))
    }

    /**
     * The positional arguments are passed straight to ProvinceActivity; only the country code and
     * city id vary per call.
     */
    override fun chooseProvince(countryCode: String, cityId: Long): Maybe<Any> =
            ProvinceActivity.startForResult(
                    this, countryCode, cityId, null, null, false, false, true, null, false
            )

    override fun showRegionFetchErrorDialog(): Maybe<Boolean> =
            SimpleDialogActivity.startForConfirmation(
                    this,
                    DialogState.LOCALE_REGION_FETCH_FAIL
            )

    override fun restartWithNewLocale(languageCode: String) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // NEW_TASK combined with CLEAR_TASK drops every existing activity in the task, so the
            // app is rebuilt from MainActivity; languageCode itself is not used here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun restorePassword() {
        RecoverPasswordActivity.start(this)
    }

    override fun changePassword() {
        startActivity(Intent(this, SetPasswordActivity::class.java).apply {
            // The extra key is a string literal, so nothing at compile time ties it to the key the
            // receiving screen reads.
            putExtra("EXTRA_ACTION_TYPE", PasswordActionType.CHANGE)
        })
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun getNameForAnalytics(): String = "settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the view model this activity as its interactor; until this runs, it has nothing to
        // call.
        vm.init(this)
    }
}
