/*
 * Actions the settings view model asks of its screen. finish is satisfied by Activity.finish
 * itself, and the Maybe methods report a later user choice.
 */
package com.talvovan.app.screens.settings

import io.reactivex.Maybe

interface SettingsInteractor {
    fun restartWithNewLocale(languageCode: String)
    fun chooseProvince(countryCode: String, cityId: Long): Maybe<Any>
    fun showRegionFetchErrorDialog(): Maybe<Boolean>
    fun finish()
    fun restorePassword()
    fun changePassword()
    fun showError(throwable: Throwable)
    fun openDeleteAccountScreen()
    fun openMarketingPrefsScreen()
    fun openDataDownloadScreen()
}
