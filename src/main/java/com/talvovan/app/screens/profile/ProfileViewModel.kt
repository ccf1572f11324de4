/*
 * Backs both the sign-up form and the profile editor, switching behaviour on ProfileActionType and
 * on whether the app is a user or technician build. init must run first: it stores the weak
 * interactor, sets the mode and, in EDIT mode, loads the user, services and credits from the
 * backend into the bindable fields. User-build edits are saved directly with saveProfile, while
 * technician name, email, avatar and female-only-jobs changes go out as profile update requests. A
 * pending request is tracked in requests, and tapping the same field again offers to cancel it.
 * Most local edits set editedTextFields, which gates saving and decides whether backend data may
 * overwrite the form.
 */
package com.talvovan.app.screens.profile

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talvovan.app.App
import com.talvovan.app.GlideConfig
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.ToolbarItem
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isNotZero
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.removePhoneCodeFormatting
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AccountFlag
import com.talvovan.app.model.Address
import com.talvovan.app.model.Avatar
import com.talvovan.app.model.Company
import com.talvovan.app.model.Price
import com.talvovan.app.model.ReferralBanner
import com.talvovan.app.model.User
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getCurrentUserWithServices
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.repositories.api.models.UserProfileUpdateData
import com.talvovan.app.screens.common.ServiceItem
import com.talvovan.app.screens.common.address.AddressViewModelInteractor
import com.talvovan.app.screens.common.address.DynamicAddressViewModel
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberInteractor
import com.talvovan.app.screens.common.phone_code.PhoneCodeNumberViewModel
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.CountryUtils
import com.talvovan.app.utils.installDateMillis
import com.talvovan.app.utils.validateEmail
import com.talvovan.app.utils.validateName
import com.talvovan.app.utils.validatePassword
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.Braze
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import org.kodein.di.generic.instance
import timber.log.Timber
import java.io.File
import java.util.Random
import com.github.brilelio.bindable_property.bindableProperty
import java.util.Locale

class ProfileViewModel : BaseViewModel(), ToolbarDataProvider, PhoneCodeNumberInteractor {

    /**
     * Held weakly, so every call through it is null-safe and silently does nothing before init or
     * after the screen is gone.
     */
    private var interactor by weak<ProfileInteractor>()
    private val apiRepo: IApiRepository by DI.instance()
    /**
     * The last user received from the backend, without local edits; checkForUpdateUserFields
     * compares form values against it.
     */
    var user = User.EMPTY
        private set

    var type = ProfileActionType.CREATE
        private set

    val dynamicAddressVM = DynamicAddressViewModel()

    val phoneNumberVm = PhoneCodeNumberViewModel()

    val userBuild = isUserBuild()

    val technicianBuild = isTechnicianBuild()

    /**
     * Edit-tracking properties use a beforeChange hook that raises editedTextFields, so
     * programmatic assignments such as those in updateUserFields raise it too.
     */
    var avatar by bindableProperty(
        Avatar(),
        true,
        beforeChange = { editedTextFields = true })

    var rating by bindableProperty(0f)
        private set
    var name by bindableProperty(
        "",
        true,
        beforeChange = { editedTextFields = true })

    var nameError by bindableProperty("")

    var phoneNumber by bindableProperty(
        CountryUtils.currentCountryPhoneCode(),
        true,
        onChange = { },
        beforeChange = { editedTextFields = true }
    )

    var phoneNumberError by bindableProperty("")

    var email by bindableProperty(
        "",
        true,
        beforeChange = { editedTextFields = true })

    var emailError by bindableProperty("")

    var isAbilityToCaterFemaleOnlyJobsVisible by bindableProperty(false)
        private set

    var isAbleToCaterFemaleOnlyJobs by bindableProperty(false, false, beforeChange = {
        editedTextFields = true
    })

    var password by bindableProperty("")
    var passwordError by bindableProperty("")

    var companyName: String? by bindableProperty(
        null,
        true,
        beforeChange = { editedTextFields = true })

    var companyRegNumber: String? by bindableProperty(
        null,
        true,
        beforeChange = { editedTextFields = true })

    var avatarState by bindableProperty(Avatar.State.ADD_AVATAR)
        private set
    var progressBarVisible by bindableProperty(false)

    /**
     * The validate predicate is true only in EDIT mode; updateUserFields recomputes this flag as
     * its last step.
     */
    var editedTextFields by bindableProperty(false, validate = { type == ProfileActionType.EDIT })
        private set

    var checkedTermsAndCond by bindableProperty(false)

    var receiveCommercials by bindableProperty(true)

    /**
     * The callback given to observableListOf rebuilds citiesOfOperation from the list contents:
     * one country or city name per service, with empty names dropped, duplicates removed and the
     * rest joined with ", ". For example, services in A, A and B give "A, B".
     */
    val specializations =
            observableListOf<ServiceItem>
            {
                citiesOfOperation =
                        it.filterIsInstance<ServiceItem>().map { service -> if (service.service.country?.code == "") service.service.country.name else service.service.city?.name }
                                .filterNot { name -> name.isNullOrEmpty() }
                                .distinct()
                                .joinToString(", ")
            }

    var citiesOfOperation by bindableProperty("")

    /**
     * Pending profile update requests from the last backend user; the has…Request getters and
     * currentRequestId read it.
     */
    var requests: List<ProfileUpdateRequest> by bindableProperty(listOf())
        private set

    var isAvatarLoaded by bindableProperty(false, distinct = true)
        private set

    var inAppCreditsBalance by bindableProperty(Price.EMPTY)
        private set

    var isInAppCreditsVisible by bindableProperty(false)
        private set

    var referralBannerInfo by bindableProperty<ReferralBanner?>(null)
        private set

    var isReferralBannerVisible by bindableProperty(false)
        private set

    val commercialSubscriptionDescriptionLink = CountryUtils.commercialLink()

    val commercialSubscriptionDescriptionLabel = strRes(R.string.checkboxDescriptionCommercialSubscription)

    private fun buildAddressFromInput(): Address? = dynamicAddressVM.getAddress()

    /**
     * Copies companyName into a local so it can be null-checked and smart-cast; company data is
     * produced only in technician builds.
     */
    private fun buildCompanyFromInput(): Company? {
        val companyName = companyName
        return if (companyName != null && isTechnicianBuild()) Company(companyName, companyRegNumber) else null
    }

    private fun buildUserObjectFromInput(): User {
        val address = buildAddressFromInput()
        val company = buildCompanyFromInput()
        // Strips the phone-code formatting before the number is sent to sign-up.
        return User(name = name, email = email, phoneNumber = phoneNumber.removePhoneCodeFormatting(), avatar = avatar, address = address, password = password, company = company)
    }

    /**
     * Lazy, so the subscription starts only when init adds it to disposable; after that, each
     * profile change emission triggers a refetch on the main thread.
     */
    private val profileChangeDisposable by lazy {
        UserPrefs.profileChangeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getUserDataFromBackend() }
    }


    /**
     * If a request of this type is pending, asks the interactor for approval, cancels it on true
     * and then reloads the user; a false answer does nothing. With no pending request, createFunc
     * runs instead.
     */
    private fun cancelOrCreateRequest(type: ProfileUpdateRequest.ProfileRequestType, createFunc: () -> Unit) {
        currentRequestId(type)?.let { reqId ->
            val intr = interactor ?: return
            disposable.add(intr.provideRequestCancellationApproval()
                    .filter { it }
                    .flatMapCompletable {
                        apiRepo.cancelProfileChangeRequest(reqId).attachInProgressIndicator(::progressBarVisible)
                    }.subscribe({
                        getUserDataFromBackend()
                    }) {
                        showErrorMessage(it)
                    })
        } ?: createFunc()
    }

    // Re-applies the values edited locally on top of the user received from the backend.
    private fun checkForUpdateUserFields(user: User): User {
        // When nothing was edited, the backend user is returned unchanged and fully replaces the
        // form.
        var user = user
        if (editedTextFields) {
            if (this.user.name != name) {
                user = user.copy(name = name)
            }

            if (this.user.email != email) {
                user = user.copy(email = email)
            }

            // misc, street, house and floor are copied whenever they differ, even to null, while
            // the fields below are copied only when the local value is non-null. When the backend
            // user has no address, every copy yields a null address.
            val address = dynamicAddressVM.getAddress()
            if (this.user.address?.misc != address.misc) {
                user = user.copy(address = user.address?.copy(misc = address.misc))
            }

            if (this.user.address?.street != address.street) {
                user = user.copy(address = user.address?.copy(street = address.street))
            }

            if (this.user.address?.house != address.house) {
                user = user.copy(address = user.address?.copy(house = address.house))
            }

            if (this.user.address?.floor != address.floor) {
                user = user.copy(address = user.address?.copy(floor = address.floor))
            }

            address.avenue?.let {
                if (this.user.address?.avenue != it) {
                    user = user.copy(address = user.address?.copy(avenue=it))
                }
            }

            address.area?.let {
                if (this.user.address?.area != it) {
                    user = user.copy(address = user.address?.copy(area=it))
                }
            }

            address.neighborhood?.let {
                if (this.user.address?.neighborhood != it) {
                    user = user.copy(address = user.address?.copy(neighborhood=it))
                }
            }

            address.apartment?.let {
                if (this.user.address?.apartment != it) {
                    user = user.copy(address = user.address?.copy(apartment=it))
                }
            }

            address.extraDirections?.let {
                if (this.user.address?.extraDirections != it) {
                    user = user.copy(address = user.address?.copy(extraDirections=it))
                }
            }
        }

        return user
    }

    private fun createTechProfileUpdateRequest(
        type: ProfileUpdateRequest.ProfileRequestType,
        requestMapper: (ProfileUpdateRequest) -> ProfileUpdateRequest = { it }
    ) {
        // Both the interactor and a logged-in user id are required; without either, no request is
        // made.
        val intr = interactor ?: return
        val techId = credentialsManager.userId ?: return
        // The value is the proposed new state. For the female-only-jobs flag it is the opposite of
        // the current switch, so an able technician asks for DISABLED.
        val value = when (type) {
            ProfileUpdateRequest.ProfileRequestType.CHANGE_FULL_NAME -> name
            ProfileUpdateRequest.ProfileRequestType.CHANGE_EMAIL -> email
            ProfileUpdateRequest.ProfileRequestType.CHANGE_CATER_FEMALE_ONLY_JOBS -> {
                if (isAbleToCaterFemaleOnlyJobs) {
                    ProfileUpdateRequest.AbilityToCaterFemaleOnlyJobs.DISABLED.value
                } else {
                    ProfileUpdateRequest.AbilityToCaterFemaleOnlyJobs.ENABLED.value
                }
            }
            // The avatar value is filled in afterwards by requestMapper, as cropImage does with
            // the cropped file URI.
            ProfileUpdateRequest.ProfileRequestType.CHANGE_AVATAR -> null
        }
        // The interactor's prompt may end without producing a request. Only a produced request is
        // sent to the backend, and on success the user sees a confirmation and the data is
        // reloaded.
        disposable.add(intr.provideProfileUpdateRequest(type, value)
            .flatMap { request ->
                ApiRepository.updateTechProfile(techId, TechProfileUpdateData(requests = listOf(requestMapper(request))))
                    .attachInProgressIndicator(::progressBarVisible)
                    .toMaybe()
            }
            .subscribe({
                intr.showProfileUpdatedDialog()
                getUserDataFromBackend()
            }, { showErrorMessage(it) })
            {
                // This completion handler runs when no request was produced. For the
                // female-only-jobs type the user is reloaded, so the switch is reset from backend
                // state.
                if (type == ProfileUpdateRequest.ProfileRequestType.CHANGE_CATER_FEMALE_ONLY_JOBS) {
                    getUserDataFromBackend()
                }
            }
        )
    }

    private fun cropImage(localUrl: String) {
        val intr = interactor ?: return
        // The crop output goes to a file named avatar plus a random number from 0 to 19 in the
        // app's files directory.
        disposable.add(intr.provideCroppedImage(Uri.parse(localUrl), Uri.fromFile(File(App.app.filesDir, "avatar${Random().nextInt(20)}")))
            .subscribe({ uri ->
                if (isUserBuild()) {
                    avatar = avatar.copy(localUrl = uri.toString())
                } else {
                    createTechProfileUpdateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_AVATAR)
                    { request -> request.copy(payload = request.payload.copy(value = uri.toString())) }
                }
                avatarState = Avatar.State.AVATAR_SELECTED
            }) { error -> Timber.e(error) })
    }

    /**
     * Matches the stored request's type against the type code of the given request kind; returns
     * null when none is pending.
     */
    private fun currentRequestId(type: ProfileUpdateRequest.ProfileRequestType) =
            requests.firstOrNull { it.type == type.type }?.id

    /**
     * Both calls are zipped, so a failure in either shows one error and changes no fields. The
     * first result is a pair of user and services; the second is the credit balance.
     */
    private fun getUserDataFromBackend(updateReferralBanner: Boolean = false) {
        disposable.add(Singles.zip(
            ApiRepository.getCurrentUserWithServices(credentialsManager.companyId),
            ApiRepository.getInternalCredits()
        )
                .attachInProgressIndicator(::progressBarVisible)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val user = result.first.first
                    val services = result.first.second
                    val credits = result.second
                    inAppCreditsBalance = credits
                    // Credits are shown only in user builds and only for a non-zero balance.
                    isInAppCreditsVisible = isUserBuild() && inAppCreditsBalance.value.isNotZero()

                    // Clearing and refilling fires the list callback, which recomputes
                    // citiesOfOperation; only active services are kept.
                    specializations.clear()
                    specializations.addAll(services.map { ServiceItem(it.service, it.state, true) }.filter { it.active })
                    updateUserFields(user)

                    if (updateReferralBanner)
                        updateReferralBanner()
                }) {
                    showErrorMessage(it)
                })
    }

    /**
     * The password error is ignored in EDIT mode, and the phone error comes from the phone
     * sub-view model during CREATE but from phoneNumberError otherwise.
     */
    private fun isDataValid() =
            nameError.isEmpty() && isPhoneErrorEmpty() && emailError.isEmpty() && (passwordError.isEmpty() || type == ProfileActionType.EDIT) && dynamicAddressVM.isDataValid()

    private fun isPhoneErrorEmpty() =
            if (type == ProfileActionType.CREATE) phoneNumberVm.isErrorEmpty() else phoneNumberError.isEmpty()

    /**
     * Drives requiredDataEntered. The phone field starts with the country code, so the length
     * check demands more than four characters.
     */
    private fun isRequiredDataEntered() =
            phoneNumber.length > 4 && name.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && checkedTermsAndCond

    /**
     * A failed banner load is only logged at debug level and hides the banner.
     */
    private fun loadReferral() {
        disposable.add(
            ApiRepository.getReferralBanner()
                .subscribe({
            referralBannerInfo = it
            isReferralBannerVisible = true
        },
            {
                isReferralBannerVisible = false
                Timber.d(it.toString())
            }))
    }

    /**
     * Registration happens only in user builds; a technician build builds the user object but
     * sends nothing.
     */
    private fun registerAccountOnBackend() {
        val user = buildUserObjectFromInput()
        if (isUserBuild()) {
            // The install time comes from a context supplied by the interactor, falling back to 0
            // when there is none.
            val installTimestamp = interactor?.doWithContext { installDateMillis } ?: 0L
            disposable.add(credentialsManager.signUp(user, receiveCommercials, installTimestamp)
                .async()
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    activateAccount()

                    Analytics.logEvent("sign_up_success")

                    // After sign-up, the registered user's id is handed to Braze and the
                    // completion is logged to Amplitude; both steps are skipped if
                    // credentialsManager has no user.
                    credentialsManager.user?.let { registeredUser ->
                        interactor?.doWithContext {
                            Braze.setUserId(this, registeredUser.id.toString())
                        }
                        Amplitude.logCompletesRegistration(registeredUser)
                    }
                }) {
                    showErrorMessage(it)
                })
        }
    }

    private fun updateReferralBanner() {
        if (isUserBuild() && credentialsManager.isReferralAvailable)
            loadReferral()
        else
            isReferralBannerVisible = false
    }

    /**
     * Order matters. The raw backend user is stored and pushed to credentialsManager first, local
     * edits are overlaid next, then fields are assigned, which raises editedTextFields. The last
     * line therefore resets the flag to whether the merged user still differs from the backend
     * one.
     */
    private fun updateUserFields(user: User) {
        this.user = user
        credentialsManager.updateUser(this.user)
        val user = checkForUpdateUserFields(user)
        name = user.name
        rating = user.rating ?: 0f
        phoneNumber = user.phoneNumber
        email = user.email

        avatar = user.avatar
        // Address and company are applied only when present, so otherwise the previous form values
        // stay.
        user.address?.also { dynamicAddressVM.setAddress(it) }
        user.company?.let {
            companyName = it.name
            companyRegNumber = it.registrationNumber
        }

        // The switch is shown only in technician builds where the backend marks it visible; its
        // state comes from the account flag.
        isAbilityToCaterFemaleOnlyJobsVisible = isTechnicianBuild() && user.isAbilityToCaterFemaleOnlyJobsVisible
        isAbleToCaterFemaleOnlyJobs = user.hasFlag(AccountFlag.ABLE_TO_CATER_FEMALE_ONLY_JOBS)
        requests = user.profileUpdateRequests

        editedTextFields = user != this.user
    }

    private fun validateCompany() {
        companyName = companyName?.trim()
        companyRegNumber = companyRegNumber?.trim()
    }

    private fun validateEmail() {
        email = email.trim()
        emailError = email.validateEmail()
    }

    /**
     * Trimming happens inside these steps and raises editedTextFields through the property hooks.
     * Company fields are trimmed only in technician builds.
     */
    private fun validateInputs() {
        validateName()
        validatePhoneNumber()
        validateEmail()
        validatePassword()
        dynamicAddressVM.validateInput()
        if (isTechnicianBuild()) validateCompany()
    }

    private fun validateName() {
        name = name.trim()
        nameError = name.validateName()
    }

    private fun validatePhoneNumber() {
        // In CREATE mode the phone sub-view model validates itself; in EDIT mode the number is
        // only trimmed and phoneNumberError is not recomputed.
        if (type == ProfileActionType.CREATE) {
            phoneNumberVm.validatePhoneNumber()
        } else {
            phoneNumber = phoneNumber.trim()
        }
    }

    fun back() {
        interactor?.back()
    }

    /**
     * Needs both an interactor and a country on the user's address; after the editor emits, the
     * user and services are reloaded.
     */
    fun editSpecializations() {
        val intr = interactor ?: return
        val country = user.address?.country ?: return
        disposable.add(intr.editSpecializations(country)
                .subscribe {
                    getUserDataFromBackend()
                })
    }

    val hasAvatarUpdateRequest
        get() = requests.any { it.type == ProfileUpdateRequest.Type.CHANGE_AVATAR }

    val hasCaterFemaleOnlyJobsRequest
        get() = requests.any { it.type == ProfileUpdateRequest.Type.CHANGE_CATER_FEMALE_ONLY_JOBS }

    val hasEmailUpdateRequest
        get() = requests.any { it.type == ProfileUpdateRequest.Type.CHANGE_EMAIL }

    val hasNameUpdateRequest
        get() = requests.any { it.type == ProfileUpdateRequest.Type.CHANGE_FULL_NAME }

    /**
     * Must run before the other methods. In EDIT mode it loads the user and may show the referral
     * banner; in CREATE mode it sets up the phone sub-view model. Any address change marks the
     * form as edited.
     */
    fun init(interactor: ProfileInteractor,
             addressVmInteractor: AddressViewModelInteractor,
             address: Address? = null,
             type: ProfileActionType) {
        this.interactor = interactor
        this.type = type

        dynamicAddressVM.init(addressVmInteractor, isUserBuild(), true, isUserBuild(), false, address, true)
        // The avatar state starts as selected only when an avatar is already set.
        avatarState = if (!avatar.isEmpty()) Avatar.State.AVATAR_SELECTED else Avatar.State.ADD_AVATAR
        if (type == ProfileActionType.EDIT) {
            getUserDataFromBackend(true)
        }

        if (type == ProfileActionType.CREATE) {
            phoneNumberVm.init(this, "", false)
        }

        disposable.add(dynamicAddressVM.addressUpdates().subscribe {editedTextFields = true})
        disposable.add(profileChangeDisposable)
    }

    fun initAddressRecycler(recycler: RecyclerView) {
        dynamicAddressVM.initRecycler(recycler)
    }

    /**
     * Each specialization is bound into item_profile_services through the BR.item variable.
     */
    fun initSpecializationsRecycler(recycler: RecyclerView) {
        LastAdapter(specializations, BR.item).type { _, _ ->
            Type<ViewDataBinding>(R.layout.item_profile_services)
        }.into(recycler)
    }

    fun onAvatarFromCameraSelected() {
        val intr = interactor ?: return
        disposable.add(intr.provideImageFromCamera()
                .subscribe { cropImage(it.toString()) })
    }

    fun onAvatarFromDeviceSelected() {
        val intr = interactor ?: return
        disposable.add(intr.provideImageFromGallery()
                .subscribe { cropImage(it.toString()) })
    }

    /**
     * Returns true when the source chooser was open and has now been closed, so the caller knows
     * the dismissal was handled.
     */
    fun onDismissAvatarSelection(): Boolean {
        return if (isAvatarSourceChooserVisible()) {
            avatarState = Avatar.State.ADD_AVATAR
            true
        } else {
            false
        }
    }

    /**
     * Stores the full number including its code; the prefixless form is not used.
     */
    override fun onPhoneNumberChange(fullPhoneNumber: String, prefixlessPhoneNumber: String) {
        phoneNumber = fullPhoneNumber
    }

    fun openTermsAndConditions() {
        interactor?.openLink(Uri.parse(CountryUtils.termsLink()))
        Analytics.logEvent("terms_and_conditions")
    }

    /**
     * Registration gets a plain title. Other modes add the profile menu with a settings icon that
     * calls openSettings.
     */
    override fun provideToolbarData(): ToolbarData {
        return when (type) {
            ProfileActionType.CREATE -> ToolbarData(toolbarTitle.uppercase(Locale.getDefault()), elevation = 6.dip)
            else -> ToolbarData(toolbarTitle.uppercase(Locale.getDefault()),
                    elevation = 6.dip,
                    menuResId = R.menu.profile_menu,
                    items = listOf(ToolbarItem(R.id.action_three_dots, customIconRes = R.drawable.ic_settings) { openSettings() }))
        }
    }

    /**
     * An already logged-in account skips validation and is activated directly. Otherwise invalid
     * input scrolls the form to the top.
     */
    fun registerUser() {
        if (credentialsManager.isLoggedIn) {
            activateAccount()
        } else {
            validateInputs()
            if (isDataValid()) {
                registerAccountOnBackend()
            } else {
                interactor?.scrollTop()
            }
        }
    }

    /**
     * Without a user id, an error is shown. With no local edits, the method does nothing.
     */
    fun saveProfile() {
        val id = credentialsManager.userId
        if (id == null) {
            interactor?.showError(Exception(strRes(R.string.profileScreenSavingError)))
            return
        }

        if (editedTextFields) {
            validateInputs()
            if (isDataValid()) {
                if (editedTextFields) {
                    // Technician builds send only address and company here, since name, email and
                    // avatar go through change requests. User builds send name, email, address and
                    // the avatar path only when the avatar is local.
                    val request =
                            if (isTechnicianBuild()) {
                                ApiRepository.updateTechProfile(id, TechProfileUpdateData(buildAddressFromInput(), buildCompanyFromInput()))
                            } else {
                                ApiRepository
                                        .updateUserProfile(id,
                                                UserProfileUpdateData(name,
                                                        email,
                                                        if (avatar.isLocal()) avatar.localUrl else null,
                                                        buildAddressFromInput()))
                            }

                    // On success the stored user is replaced and the edit flag cleared, but the
                    // form fields are not reloaded.
                    disposable.add(request.attachInProgressIndicator(::progressBarVisible)
                            .subscribe({ user: User ->
                                credentialsManager.updateUser(user)
                                editedTextFields = false
                                interactor?.showProfileUpdatedDialog()
                            }, {
                                Timber.d(it)
                                showErrorMessage(it)
                            })

                    )
                }
            } else {
                interactor?.scrollTop()
            }
        }
    }

    private fun activateAccount() {
        interactor?.activateAccount()
    }

    internal fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    /**
     * Passwords are checked only during registration, and isDataValid ignores them in EDIT mode.
     */
    private fun validatePassword() {
        if (type != ProfileActionType.EDIT) {
            passwordError = password.validatePassword()
        }
    }

    fun addGeolocation() {
        dynamicAddressVM.addGeolocation()
    }

    /**
     * Each technician edit goes through cancelOrCreateRequest, so tapping a field with a pending
     * request offers to cancel it instead of creating a new one.
     */
    fun editAbleToCaterFemaleOnlyJobs() {
        cancelOrCreateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_CATER_FEMALE_ONLY_JOBS) {
            createTechProfileUpdateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_CATER_FEMALE_ONLY_JOBS)
        }
    }

    fun editTechEmail() {
        cancelOrCreateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_EMAIL) {
            createTechProfileUpdateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_EMAIL)
        }
    }

    fun editTechFullName() {
        cancelOrCreateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_FULL_NAME) {
            createTechProfileUpdateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_FULL_NAME)
        }
    }

    /**
     * With no pending avatar request, opens the source chooser and hides the keyboard. Otherwise
     * the cancel prompt is shown.
     */
    fun onAvatarClicked() {
        cancelOrCreateRequest(ProfileUpdateRequest.ProfileRequestType.CHANGE_AVATAR) {
            avatarState = Avatar.State.CHOOSE_SOURCE
            interactor?.hideKeyboard()
        }
    }

    /**
     * Feeds showPlaceholder; the distinct flag on this property skips repeated equal values.
     */
    fun onAvatarLoadingFinished(success: Boolean) {
        isAvatarLoaded = success
    }

    fun openCommercialSubscriptionDescription() {
        interactor?.openLink(Uri.parse(commercialSubscriptionDescriptionLink))
    }

    fun openCreditsHistory() {
        interactor?.openCreditsHistory()
    }

    fun openPrivacyPolicy() {
        interactor?.openLink(Uri.parse(CountryUtils.privacyPolicyLink()))
    }

    fun openSettings() {
        interactor?.openSettings()
    }

    fun referralBannerTapped() {
        interactor?.openReferralActivity()
    }

    /**
     * Logging out runs as the callback passed to requestLogout.
     */
    fun requestLogout() {
        interactor?.requestLogout { credentialsManager.logOut() }
    }

    /**
     * A new callback object is built on each read. When the sheet collapses, the avatar state
     * falls back to selected or add-avatar depending on whether a local image path is set.
     */
    val avatarBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
        get() = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        avatarState = if (avatar.localUrl.isEmpty()) Avatar.State.ADD_AVATAR else Avatar.State.AVATAR_SELECTED
                    }
                }
            }
        }

    /**
     * A pending avatar request shows a clock placeholder and a darkened Glide config instead of
     * the camera icon.
     */
    val placeholderSrc
        get() = if (hasAvatarUpdateRequest) R.drawable.ic_clock else R.drawable.ic_photo_camera

    /**
     * The tint is white only while an avatar request is pending and an avatar exists; otherwise it
     * is the accent colour.
     */
    val placeholderTint
        get() = getColor(if (hasAvatarUpdateRequest && !avatar.isEmpty()) R.color.white else R.color.colorAccent)

    val editSpecializationVisibility
        get() = if (isTechnicianBuild()) View.VISIBLE else View.GONE

    val glideConfig
        get() = if (hasAvatarUpdateRequest) GlideConfig.USER_AVATAR_PROFILE_DARKENED else GlideConfig.USER_AVATAR_PROFILE

    val referralBannerSubtitle
        get() = referralBannerInfo?.subtitle

    val referralBannerTitle
        get() = referralBannerInfo?.title

    val requiredDataEntered
        get() = isRequiredDataEntered()

    /**
     * The placeholder stays visible while the image has not loaded, and also whenever an avatar
     * request is pending.
     */
    val showPlaceholder
        get() = !isAvatarLoaded || hasAvatarUpdateRequest

    val toolbarTitle
        get() = if (type == ProfileActionType.CREATE) strRes(R.string.registrationTitle) else strRes(R.string.profileScreenTitle)

    val isRegistration
        get() = type == ProfileActionType.CREATE

    val isRtl
        get() = interactor?.isRtl() ?: false

    fun isAvatarSourceChooserVisible() = avatarState == Avatar.State.CHOOSE_SOURCE

    fun isCitiesOfOperationVisible() = isTechnicianBuild()

    /**
     * Company info is editable only for non-company technicians, yet it is shown only to company
     * technicians in technician builds.
     */
    fun isCompanyInfoEditable() = !credentialsManager.isCompanyTechnician

    fun isCompanyInfoVisible() = isTechnicianBuild() && credentialsManager.isCompanyTechnician
}
