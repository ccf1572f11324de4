/*
 * Switches the app language by chaining Rx Completables: reload the stored region in the new
 * language, save the language preference, send the locale with the push token, then refresh the
 * logged-in user. Each step starts only after the previous one completes, so a failure skips the
 * rest. Steps with nothing to do complete at once. Nothing runs until the returned Completable is
 * subscribed.
 */
package com.talvovan.app.utils

import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.model.Province
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.IGeneralPrefs
import com.talvovan.app.prefs.IRegionPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.impl.network.models.TokensUpdateData
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles
import timber.log.Timber

class LocaleUtils {
    companion object {
        /**
         * onRegionRefreshError sees failures from the region reload and the preference write;
         * onOtherError sees failures only from the token and user steps, because it is attached to
         * their inner Completables.
         */
        fun changeLanguage(
            repository: IApiRepository = ApiRepository,
            regionPrefs: IRegionPrefs = RegionPrefs,
            generalPrefs: IGeneralPrefs = GeneralPrefs,
            credManager: ICredentialsManager = credentialsManager,
            languageCode: String,
            onRegionRefreshError: (Throwable) -> Unit,
            onOtherError: (Throwable) -> Unit
        ): Completable {
            Timber.d("preparing to change language")
            return reloadCurrentRegion(
                repository = repository, regionPrefs = regionPrefs, languageCode = languageCode
            )
                .doOnComplete {
                    Timber.d("setting new language preference")
                    // setting the new selected language as the app language:
                    val supported = SupportedLanguage.withCode(languageCode)
                    generalPrefs.setLanguage(supported)
                }
                .doOnError(onRegionRefreshError)
                .andThen(
                    updateTokenLocale(credManager, languageCode).doOnError(onOtherError)
                )
                .andThen(
                    reloadUser(credManager).doOnError(onOtherError)
                )
        }

        private fun reloadCurrentRegion(
            repository: IApiRepository, regionPrefs: IRegionPrefs, languageCode: String
        ): Completable {
            // Outside user builds the region step is skipped, so the chain goes straight to saving
            // the language.
            if (!isUserBuild()) return Completable.complete()
            Timber.d("preparing to reload region")

            val cityId = regionPrefs.cityId
            val areaId = regionPrefs.provinceId
            val neighborhoodCode = regionPrefs.countryCode
            val countryId = regionPrefs.countryId

            // An empty stored countryCode selects the neighborhood request; any other value
            // selects the area request.
            val getArea = when (neighborhoodCode) {
                "" -> repository.getNeighborhoodWithLocale(languageCode, cityId, areaId)
                else -> repository.getAreaWithLocale(languageCode, cityId, areaId)
            }

            // zip waits for all three requests to succeed; the first failure fails the whole
            // reload.
            return Singles.zip(
                repository.getCountries(listOf(countryId), true),
                repository.getCity(cityId),
                getArea
            ) { countries, city, area -> Triple(countries, city, area) }
                .doOnSuccess {
                    Timber.d("reloaded region successfully")
                    val country = it.first.find { c -> c.id == countryId }
                    val cityResponse = it.second
                    val areaResponse = it.third as? Province
                    // If no returned country has countryId, or the area is not a Province, the !!
                    // throws inside doOnSuccess and the Completable ends with that error.
                    regionPrefs.setRegion(country!!, cityResponse, areaResponse!!, false)
                }
                .ignoreElement()
        }

        /**
         * Completes without a request when nobody is logged in.
         */
        private fun reloadUser(manager: ICredentialsManager) =
            if (!manager.isLoggedIn) Completable.complete()
            else ApiRepository.getCurrentUser()
                .doOnSuccess(manager::updateUser)
                .ignoreElement()

        /**
         * Sends the given locale together with the Firebase token of the logged-in user.
         */
        private fun updateTokenLocale(
            manager: ICredentialsManager, languageCode: String
        ): Completable {
            // With no user id or no Firebase token there is nothing to send, so the step completes
            // without a request.
            val userId = manager.userId ?: return Completable.complete()
            manager.huaweiToken
            val gmsToken = manager.firebaseToken
            val updateData = when {
                gmsToken != null -> TokensUpdateData.gms(gmsToken, languageCode)
                else -> return Completable.complete()
            }
            return ApiRepository.updateUserLocale(userId, updateData)
        }
    }
}
