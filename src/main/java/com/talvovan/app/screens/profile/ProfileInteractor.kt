/*
 * Declares the screen-side operations the profile view model relies on: navigation, dialogs,
 * keyboard, layout direction and locale changes, plus Rx sources for images, update requests and
 * approvals. Results come back asynchronously as Maybe or Completable, or through the
 * requestLogout callback. doWithContext lets callers run Context-bound work and get null when no
 * Context exists.
 */
package com.talvovan.app.screens.profile

import android.content.Context
import android.net.Uri
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import io.reactivex.Completable
import io.reactivex.Maybe

interface ProfileInteractor {

    fun notifyProfileRequestSent()
    fun showProfileUpdatedDialog()
    fun requestLogout(result: () -> Unit)
    fun activateAccount()
    fun isRtl(): Boolean

    fun changePassword()
    fun openSettings()
    fun openReferralActivity()
    fun openCreditsHistory()
    fun editSpecializations(country: AddressCountry): Completable
    fun openLink(uri: Uri)
    /**
     * Takes both the source and destination Uri. The Maybe may emit a Uri for the cropped image or
     * complete empty.
     */
    fun provideCroppedImage(source: Uri, destination: Uri): Maybe<Uri>

    fun provideImageFromCamera(): Maybe<Uri>
    fun provideImageFromGallery(): Maybe<Uri>

    fun provideProfileUpdateRequest(
            type: ProfileUpdateRequest.ProfileRequestType,
            currentValue: String?
    ): Maybe<ProfileUpdateRequest>

    fun provideRequestCancellationApproval(): Maybe<Boolean>

    fun showError(throwable: Throwable)
    fun hideKeyboard()
    fun back()
    fun scrollTop()
    fun restartWithNewLocale(languageCode: String)
    /**
     * Runs the action with a Context as receiver and returns whatever it produces, or null when
     * there is no Context.
     */
    fun <T> doWithContext(action: Context.() -> T): T?
}
