/*
 * Connects ProfileViewModel to the Android platform: the fragment implements ProfileInteractor and
 * AddressViewModelInteractor, so the view model calls back into it to open other screens, pick and
 * crop images, ask for confirmations and show errors. Setup runs in lifecycle order: onAttach
 * registers the view model as the toolbar data provider of the activity-scoped MainViewModel,
 * onCreate reads the action type and an optional address and calls vm.init, and onViewCreated
 * hands both recyclers to the view model. Many actions return a Maybe or Completable that becomes
 * empty or complete while no activity is attached, so callers see no emission instead of an error.
 */
package com.talvovan.app.screens.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.FragmentProfileBinding
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.hasExtra
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.Avatar
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.authorization.AuthorizationInteractor
import com.talvovan.app.screens.common.address.AddressViewModelInteractor
import com.talvovan.app.screens.common.location.GeolocationActivity
import com.talvovan.app.screens.credits.CreditsHistoryActivity
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.main.MainViewModel
import com.talvovan.app.screens.password.PasswordActionType
import com.talvovan.app.screens.password.set_password.SetPasswordActivity
import com.talvovan.app.screens.password.set_password.SetPasswordFragment
import com.talvovan.app.screens.referrals.ReferralActivity
import com.talvovan.app.screens.select_region.SelectRegionActivity
import com.talvovan.app.screens.select_region.province.ProvinceActivity
import com.talvovan.app.screens.settings.SettingsActivity
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.hideKeyboard
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Locale

class ProfileFragment :
    BaseBoundVmFragment<FragmentProfileBinding, ProfileViewModel>(
        R.layout.fragment_profile, ProfileViewModel::class
    ),
    ProfileInteractor, AddressViewModelInteractor {

    companion object {
        const val PROFILE_FRAGMENT_TAG = "PROFILE_FRAGMENT_TAG"

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * The type is stored as a Serializable argument because onCreate casts it straight back to
         * a non-null ProfileActionType, and that cast throws if the argument is missing.
         */
        fun newInstance(type: ProfileActionType): ProfileFragment {
            return ProfileFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activityViewModels is a lazy delegate, and reading value resolves it against the host
        // activity, so it needs the attached activity that onAttach guarantees.
        activityViewModels<MainViewModel>().value.toolbarDataProvider = vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = arguments?.getSerializable(EXTRA_TYPE) as ProfileActionType
        // The sign-up start event is logged only in CREATE mode for a user who is not logged in,
        // so editing an existing profile never logs it.
        if (type == ProfileActionType.CREATE && !credentialsManager.isLoggedIn) {
            Analytics.logEvent("sign_up_start")
        }
        // The address comes from the host activity's intent, not from the fragment arguments, and
        // it stays null when the intent lacks EXTRA_ADDRESS.
        val address = activity
            ?.takeIf { it.hasExtra("EXTRA_ADDRESS") }
            ?.let { it.intent.getParcelableExtra<Address>("EXTRA_ADDRESS") }
        // The fragment itself is passed twice, once for each interactor role it implements.
        vm.init(this, this, address, type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addressRecycler = binding.profileContent.addressSection.addressRecyclerView
        val specializationRecycler = binding.profileContent.specializationsRecycler
        // Nested scrolling is turned off on the address list so that scrolling is left to the
        // enclosing scroll view.
        ViewCompat.setNestedScrollingEnabled(addressRecycler, false)
        vm.initAddressRecycler(addressRecycler)
        vm.initSpecializationsRecycler(specializationRecycler)
    }

    override fun changePassword() {
        // User builds swap the password screen into contentContainer inside the same activity,
        // with a back-stack entry under this fragment's tag, while other builds open
        // SetPasswordActivity instead.
        if (isUserBuild()) {
            SetPasswordFragment.newInstance(PasswordActionType.CHANGE, null).let { fragment ->
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.contentContainer, fragment, tag)
                    ?.addToBackStack(tag)
                    ?.commit()
            }
        } else {
            Intent(context, SetPasswordActivity::class.java)
                .apply { putExtra("EXTRA_ACTION_TYPE", PasswordActionType.CHANGE) }
                .also(this::startActivity)
        }
    }

    /**
     * Returns null while detached, so the action never runs without a context.
     */
    override fun <T> doWithContext(action: Context.() -> T): T? = activity?.let(action)

    /**
     * Completes at once, without opening anything, when no activity is attached.
     */
    override fun editSpecializations(country: AddressCountry): Completable {
        return activity?.let { SelectRegionActivity.startForSpecializationSelect(it, country) }
            ?: Completable.complete()
    }

    override fun notifyProfileRequestSent() {
        activity?.let { SimpleDialogActivity.displayForResult(it, DialogState.PROFILE_REQUEST_SENT).subscribe() }
    }

    override fun openCreditsHistory() {
        activity?.let { CreditsHistoryActivity.start(it) }
    }

    override fun openLink(uri: Uri) {
        Intent.ACTION_VIEW
            .let { Intent(it, uri) }
            .let(this::startActivity)
    }

    override fun openReferralActivity() {
        activity?.let { ReferralActivity.start(it) }
    }

    /**
     * The activity is captured once, before defer, and the crop screen launches only when the
     * Maybe is subscribed; it uses a 1:1 aspect ratio capped at the avatar dimensions.
     */
    override fun provideCroppedImage(source: Uri, destination: Uri): Maybe<Uri> {
        val activity = activity ?: return Maybe.empty<Uri>()
        return Maybe.defer {
            val options = UCrop.Options().apply {
                setActiveControlsWidgetColor(getColor(R.color.colorAccent))
                setCircleDimmedLayer(true)
                setHideBottomControls(true)
                setShowCropGrid(false)
                setStatusBarColor(getColor(R.color.colorAccent))
                setToolbarColor(getColor(R.color.colorAccent))
                val transToUpper = strRes(R.string.profileScreenCropImage).uppercase(Locale.getDefault())
                setToolbarTitle(transToUpper)
            }

            UCrop.of(source, destination)
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(Avatar.AVATAR_WIDTH, Avatar.AVATAR_HEIGHT)
                .withOptions(options)
                .start(activity, this)

            // Only RESULT_OK passes the filter, so a cancelled crop ends the Maybe empty; on
            // success the output Uri is read from the result intent.
            this.awaitActivityResult(UCrop.REQUEST_CROP)
                .filter { it.resultCode == Activity.RESULT_OK }
                .map { UCrop.getOutput(it.data!!) }
        }
    }

    /**
     * Both camera and storage permissions are requested; a denial is filtered out, which completes
     * the Maybe empty, and firstElement keeps the first picked image.
     */
    override fun provideImageFromCamera(): Maybe<Uri> {
        return activity?.let { activity ->
            RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .filter { it }
                .flatMap { RxImagePicker.with(activity.supportFragmentManager).requestImage(Sources.CAMERA) }
                .firstElement()
        } ?: Maybe.empty()
    }

    /**
     * Same flow as the camera source, but only storage permission is requested before opening the
     * gallery.
     */
    override fun provideImageFromGallery(): Maybe<Uri> {
        return activity?.let { activity ->
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .filter { it }
                .flatMap { RxImagePicker.with(activity.supportFragmentManager).requestImage(Sources.GALLERY) }
                .firstElement()
        } ?: Maybe.empty()
    }

    override fun provideProfileUpdateRequest(
        type: ProfileUpdateRequest.ProfileRequestType,
        currentValue: String?
    ): Maybe<ProfileUpdateRequest> {
        // Deferring moves the activity check to subscription time, so a later subscriber still
        // sees the activity as it is then.
        return Maybe.defer {
            activity
                ?.let { AddNoteActivity.provideProfileUpdateRequest(it, type, currentValue) }
                ?: Maybe.empty()
        }
    }

    /**
     * The callback runs only on the positive button; the dialog cannot be dismissed by back or an
     * outside tap, and Cancel just closes it.
     */
    override fun requestLogout(result: () -> Unit) {
        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.profileScreenLogoutConfirmationAlertMessage)
                .setPositiveButton(R.string.sideMenuLogout) { _, _ -> result() }
                .setNegativeButton(R.string.dialogActionCancel, null)
                .setCancelable(false)
                .create()
                .show()
        }
    }

    override fun restartWithNewLocale(languageCode: String) {
        // Starting MainActivity with NEW_TASK and CLEAR_TASK removes the current task's
        // activities, so the app restarts from a fresh main screen.
        startActivity(Intent(activity, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
        activity?.finish()
    }

    override fun scrollTop() {
        // Looks up the scroll view through the activity, so the lookup reaches views outside this
        // fragment's own layout.
        activity?.let { it.findViewById<View>(R.id.scrollView) as ScrollView }?.let {
            it.smoothScrollTo(0, 0)
        }
    }

    override fun selectArea(countryCode: String, cityId: Long): Maybe<Any> {
        return activity
            ?.let { ProvinceActivity.startForAreaResult(it, countryCode, cityId) }
            ?: Maybe.empty()
    }

    override fun selectNeighborhood(countryCode: String, cityId: Long): Maybe<Any> {
        return activity
            ?.let { ProvinceActivity.startForNeighborhoodResult(it, countryCode, cityId) }
            ?: Maybe.empty()
    }

    override fun selectRegion(preselected: AddressCountryCity?): Maybe<Any> {
        (context as? Activity)?.currentFocus?.clearFocus()
        // Uses requireActivity, so unlike the other pickers this call throws when the fragment is
        // detached.
        return SelectRegionActivity.startForCountryCity(requireActivity(), false, false, preselected, false)
    }

    override fun showError(throwable: Throwable) {
        // The keyboard is hidden before the snackbar is shown on the fragment's root view.
        binding.profileFragment.hideKeyboard()
        throwable.showAsSnackbar(binding.profileFragment)
    }

    override fun showErrorToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showProfileUpdatedDialog() {
        activity?.let {
            it.currentFocus?.clearFocus()
            // Both the result and any error of the dialog are ignored, so the call only displays
            // it.
            SimpleDialogActivity.displayForResult(it, DialogState.PROFILE_UPDATED)
                .subscribe({}, {})
        }
    }

    /**
     * Assumes the host activity implements AuthorizationInteractor.
     */
    override fun activateAccount() {
        (activity as AuthorizationInteractor).activateAccount()
    }

    override fun back() {
        activity?.onBackPressed()
    }

    override fun getNameForAnalytics() = "profile"

    override fun hideKeyboard() {
        view?.let { it.hideKeyboard() }
    }

    /**
     * Reads the layout direction from the current resource configuration, which follows the active
     * locale.
     */
    override fun isRtl() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun openSettings() {
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    override fun provideGeolocation(preselectedLocation: Location?): Maybe<Location> {
        // Like selectRegion, this needs an attached activity and throws without one.
        return GeolocationActivity.startForResult(requireActivity(), preselectedLocation)
    }

    override fun provideRequestCancellationApproval(): Maybe<Boolean> {
        // The confirmation dialog opens only on subscription, and it completes empty when no
        // activity is attached.
        return Maybe.defer {
            activity?.let { SimpleDialogActivity.startForConfirmation(it, DialogState.REMOVE_PROFILE_REQUEST) }
                ?: Maybe.empty()
        }
    }

}
