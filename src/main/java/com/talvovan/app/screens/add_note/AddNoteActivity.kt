/*
 * Runs one editing screen that serves several kinds of input: job notes, extra fees, follow-up
 * notes, and requests to change a service or a profile field. Callers use the companion's static
 * starters, which pack a LaunchType and its data into the intent and return a Maybe that emits the
 * value the screen hands back. In onCreate the launch type picks a NoteViewModel mode. The
 * activity itself is given to that mode as the interactor. The save methods end the screen with
 * RESULT_OK and one result extra, which the waiting Maybe reads under the matching RESULT_ key.
 */
package com.talvovan.app.screens.add_note

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityAddNoteBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.longToast
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price
import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.utils.CountryUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Maybe
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import rx_activity_result2.RxActivityResult

/**
 * Implements both interactor interfaces, so this one instance is what each NoteViewModel mode
 * receives in onCreate.
 */
class AddNoteActivity : BaseBoundVmActivity<ActivityAddNoteBinding, NoteViewModel>(
    layoutId = R.layout.activity_add_note,
    vmClass = NoteViewModel::class
),
    EditableAttachmentInteractor,
    AddNoteInteractor {

    /**
     * Read from the intent in onCreate. It stays null for every launch type except the two fee
     * types, because only their starters put EXTRA_COUNTRY_CODE.
     */
    var countryCode: String? = null

    companion object {
        private const val EXTRA_LAUNCH_TYPE = "EXTRA_LAUNCH_TYPE"
        private const val EXTRA_NOTE = "EXTRA_NOTE"
        private const val EXTRA_FEE = "EXTRA_FEE"
        private const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        private const val EXTRA_SPECIALIZATION_UPDATE_TYPE = "EXTRA_SPECIALIZATION_UPDATE_TYPE"
        private const val EXTRA_SPECIALIZATION_SERVICE = "EXTRA_SPECIALIZATION_SERVICE"
        private const val EXTRA_PROFILE_UPDATE_TYPE = "EXTRA_PROFILE_UPDATE_TYPE"
        private const val EXTRA_PROFILE_UPDATE_OLD_VALUE = "EXTRA_PROFILE_UPDATE_OLD_VALUE"
        /**
         * The RESULT_ keys are written by the save methods below and read back by launchForResult,
         * so a key and its value type must match on both sides.
         */
        private const val RESULT_PROFILE_UPDATE_REQUEST = "RESULT_PROFILE_UPDATE_REQUEST"
        private const val RESULT_FEE = "RESULT_FEE"
        private const val RESULT_NOTE = "RESULT_NOTE"

        // Starts this screen with the given extras and emits the result extra stored under resultKey;
        // completes empty when the screen is cancelled or returns no value
        @Suppress("UNCHECKED_CAST")
        private fun <T> launchForResult(activity: Activity, extras: Bundle, resultKey: String): Maybe<T> =
            Maybe.defer<Any> {
                // Built inside defer, so each subscription starts a fresh screen, and nothing
                // launches until the returned Maybe is subscribed.
                val intent = Intent(activity, AddNoteActivity::class.java)
                intent.putExtras(extras)
                // Only the first activity result is used. Any result code other than RESULT_OK,
                // such as a back press, is filtered out and the Maybe completes empty.
                RxActivityResult.on(activity).startIntent(intent).firstElement()
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .flatMap { result ->
                        val value = result.data()?.extras?.get(resultKey)
                        // A missing result extra also gives an empty Maybe rather than an error.
                        // The cast to Maybe<T> is unchecked, so a starter must pair each resultKey
                        // with the type that save method stores.
                        if (value != null) Maybe.just<Any>(value) else Maybe.empty<Any>()
                    }
            } as Maybe<T>

        /**
         * A null note opens the screen in create mode, and a non-null note opens it in edit mode
         * with that note. Both read the result back under RESULT_NOTE.
         */
        fun startForResult(activity: Activity, note: Note? = null): Maybe<Note> {
            val bundle = if (note != null) bundleOf(
                EXTRA_LAUNCH_TYPE to LaunchType.EDIT_JOB_NOTE,
                EXTRA_NOTE to note
            ) else bundleOf(
                EXTRA_LAUNCH_TYPE to LaunchType.CREATE_JOB_NOTE
            )
            return launchForResult(activity, bundle, RESULT_NOTE)
        }

        /**
         * The country code travels with the fee and later drives the currency, decimal places and
         * VAT label through countryCode.
         */
        fun startForResultFee(activity: Activity, countryCode: String): Maybe<Fee> {
            val bundle =
                bundleOf(
                    EXTRA_LAUNCH_TYPE to LaunchType.CREATE_EXTRA_FEE,
                    EXTRA_COUNTRY_CODE to countryCode
                )
            return launchForResult(activity, bundle, RESULT_FEE)

        }

        fun startForResultFee(activity: Activity, fee: Fee, countryCode: String): Maybe<Fee> {
            val bundle = bundleOf(
                EXTRA_LAUNCH_TYPE to LaunchType.EDIT_FEE,
                EXTRA_FEE to fee,
                EXTRA_COUNTRY_CODE to countryCode
            )
            return launchForResult(activity, bundle, RESULT_FEE)
        }

        /**
         * ENABLE leads to an enable request in onCreate, and any other ServiceRequestType leads to
         * a disable request.
         */
        fun provideSpecializationChangeRequest(
            activity: Activity,
            type: ProfileUpdateRequest.ServiceRequestType,
            service: Service
        ): Maybe<ProfileUpdateRequest> {
            val bundle = bundleOf(
                EXTRA_LAUNCH_TYPE to LaunchType.CREATE_SPECIALIZATION_UPDATE_REQUEST,
                EXTRA_SPECIALIZATION_UPDATE_TYPE to type,
                EXTRA_SPECIALIZATION_SERVICE to service
            )
            return launchForResult(activity, bundle, RESULT_PROFILE_UPDATE_REQUEST)
        }

        /**
         * oldValue may be null, and onCreate turns it into an empty string before building the
         * mode.
         */
        fun provideProfileUpdateRequest(
            activity: Activity,
            type: ProfileUpdateRequest.ProfileRequestType,
            oldValue: String? = null
        ): Maybe<ProfileUpdateRequest> {
            val bundle = bundleOf(
                EXTRA_LAUNCH_TYPE to LaunchType.CREATE_PROFILE_UPDATE_REQUEST,
                EXTRA_PROFILE_UPDATE_TYPE to type,
                EXTRA_PROFILE_UPDATE_OLD_VALUE to oldValue
            )
            return launchForResult(activity, bundle, RESULT_PROFILE_UPDATE_REQUEST)
        }

        /**
         * Shares RESULT_NOTE with startForResult, since addFollowUpNote stores its note under the
         * same key.
         */
        fun startForResultFollowUp(activity: Activity): Maybe<Note> {
            val bundle =
                bundleOf(
                    EXTRA_LAUNCH_TYPE to LaunchType.REQUEST_FOLLOW_UP,
                    EXTRA_NOTE to true
                )
            return launchForResult(activity, bundle, RESULT_NOTE)
        }
    }

    override fun getNameForAnalytics() = "add_note"

    /**
     * A null countryCode is passed to CountryUtils as an empty string, so this getter does not
     * throw for launches without a country.
     */
    override val feeCurrency: Price.Currency
        get() =
            CountryUtils.currencyForCountry(countryCode.orEmpty())

    override val feeDecimalPlaces: Int
        get() =
            CountryUtils.maxDecimalPlacesForCountry(countryCode.orEmpty())

    override fun vatIncludedLabel(): String? =
        when (countryCode) {
            "" -> getString(R.string.additionalFeeScreenPriceVatIncludedLabel)
            "" -> getString(R.string.additionalFeeUaeScreenPriceVatIncludedLabel)
            else -> null
        }

    override fun onBackPressed() {
        // The screen only closes when dismissImageChooser returns false. A true result keeps the
        // activity open and consumes the back press.
        if (!vm.dismissImageChooser()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When ensureExtras reports false, the method returns before vm.init, so no mode or
        // recycler is set up.
        if (!ensureExtras(EXTRA_LAUNCH_TYPE)) {
            return
        }

        // The enum was stored as a Serializable by bundleOf, so it is read back with
        // getSerializableExtra and cast.
        val launchType = intent.getSerializableExtra(EXTRA_LAUNCH_TYPE) as LaunchType
        countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE)
        val mode: NoteViewModel.Mode = when (launchType) {
            LaunchType.CREATE_JOB_NOTE -> NoteViewModel.Mode.JobNote.Create(
                this,
                this
            )

            LaunchType.CREATE_EXTRA_FEE -> NoteViewModel.Mode.AdditionalFeeNote.Create(
                this,
                this
            )

            LaunchType.EDIT_JOB_NOTE -> {
                // The cast to the non-null Note throws if the extra is absent. Edit launches
                // therefore require a note, which startForResult always supplies in this branch.
                val note = intent.getParcelableExtra<Note>(EXTRA_NOTE) as Note
                NoteViewModel.Mode.JobNote.Edit(
                    note,
                    this,
                    this
                )
            }

            LaunchType.EDIT_FEE -> {
                val fee = intent.getParcelableExtra<Fee>(EXTRA_FEE) as Fee
                NoteViewModel.Mode.AdditionalFeeNote.Edit(
                    fee,
                    this,
                    this
                )
            }

            LaunchType.CREATE_SPECIALIZATION_UPDATE_REQUEST -> {
                val service = intent.getParcelableExtra<Service>(EXTRA_SPECIALIZATION_SERVICE) as Service
                val specializationUpdateType = intent.getSerializableExtra(
                    EXTRA_SPECIALIZATION_UPDATE_TYPE
                ) as ProfileUpdateRequest.ServiceRequestType
                // Only ENABLE is checked explicitly, so every other ServiceRequestType value falls
                // through to Disable.
                if (specializationUpdateType == ProfileUpdateRequest.ServiceRequestType.ENABLE) {
                    NoteViewModel.Mode.ProfileUpdateRequestMode.ServiceRequestMode.Enable(
                        service, this
                    )
                } else {
                    NoteViewModel.Mode.ProfileUpdateRequestMode.ServiceRequestMode.Disable(
                        service, this
                    )
                }
            }

            LaunchType.CREATE_PROFILE_UPDATE_REQUEST -> {
                val profileUpdateType = intent.getSerializableExtra(
                    EXTRA_PROFILE_UPDATE_TYPE
                ) as ProfileUpdateRequest.ProfileRequestType
                val oldValue = intent.getStringExtra(EXTRA_PROFILE_UPDATE_OLD_VALUE).orEmpty()
                // This when is the value of the outer branch, so it must cover every
                // ProfileRequestType. Adding a request type will not compile until it gets a mode
                // here.
                when (profileUpdateType) {
                    ProfileUpdateRequest.ProfileRequestType.CHANGE_FULL_NAME -> NoteViewModel.Mode.ProfileUpdateRequestMode.Name(
                        oldValue, this
                    )

                    ProfileUpdateRequest.ProfileRequestType.CHANGE_EMAIL -> NoteViewModel.Mode.ProfileUpdateRequestMode.Email(
                        oldValue, this
                    )

                    // The avatar mode takes no old value, so any oldValue passed for CHANGE_AVATAR
                    // is ignored.
                    ProfileUpdateRequest.ProfileRequestType.CHANGE_AVATAR -> NoteViewModel.Mode.ProfileUpdateRequestMode.Avatar(
                        this
                    )

                    ProfileUpdateRequest.ProfileRequestType.CHANGE_CATER_FEMALE_ONLY_JOBS -> NoteViewModel.Mode.ProfileUpdateRequestMode.AbilityToCaterFemaleOnlyJobs(
                        oldValue, this
                    )
                }
            }

            LaunchType.REQUEST_FOLLOW_UP -> NoteViewModel.Mode.FollowUpNote.Add(
                this,
                this
            )
        }
        // The mode chosen above is handed to the view model before the recycler is attached.
        vm.init(mode)
        vm.attachRecycler(binding.content.recycler)
    }

    override fun removeAttachment(attachment: AttachmentItem) {
        vm.removeAttachment(attachment)
    }

    override fun onAttachmentSelected(attachment: AttachmentItem) {
        vm.notifyAttachmentSelected(attachment)
    }

    override fun selectImage(attachment: AttachmentItem): Maybe<Uri> {
        // Waits for the first image source the view model emits, then requests the permissions
        // that source needs and opens the picker.
        return vm.imageSourceSelections()
            .firstElement()
            .flatMap {
                when (it) {
                    NoteViewModel.ImageSource.CAMERA -> {
                        // The camera path requires both CAMERA and WRITE_EXTERNAL_STORAGE. The
                        // gallery path below only asks for storage.
                        RxPermissions(this)
                            .request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .filter { it }
                            .flatMap {
                                RxImagePicker
                                    .with(supportFragmentManager)
                                    .requestImage(Sources.CAMERA)
                            }
                            .firstElement()
                    }

                    NoteViewModel.ImageSource.GALLERY -> {
                        RxPermissions(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .filter { it }
                            .flatMap {
                                RxImagePicker
                                    .with(supportFragmentManager)
                                    .requestImage(Sources.GALLERY)
                            }
                            .firstElement()
                    }
                }
            }
            .doOnSubscribe {
                // The chooser is shown as soon as selectImage is subscribed, before any source is
                // chosen.
                vm.imageChooserVisibility = true
            }
            .doAfterTerminate {
                // This runs after success, empty completion or error, so a denied permission or a
                // cancelled picker also hides the chooser.
                vm.imageChooserVisibility = false
            }
    }

    override fun showErrorToast(message: String) {
        longToast(message)
    }

    override fun addFollowUpNote(note: Note) {
        // The follow-up note goes back under RESULT_NOTE, the key startForResultFollowUp waits on.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(RESULT_NOTE, note)
        )
        finish()
    }

    override fun saveNote(note: Note) {
        // RESULT_OK is required, because launchForResult discards every other result code.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(RESULT_NOTE, note)
        )
        finish()
    }

    override fun saveFee(fee: Fee) {
        // Both fee starters read this RESULT_FEE extra, so create and edit fee flows end the same
        // way.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(RESULT_FEE, fee)
        )
        finish()
    }

    override fun saveProfileUpdateRequest(request: ProfileUpdateRequest) {
        // Covers both the specialization and the profile starters, which share
        // RESULT_PROFILE_UPDATE_REQUEST.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(RESULT_PROFILE_UPDATE_REQUEST, request)
        )
        finish()
    }

    /**
     * Sent through the intent as a Serializable, with exactly one onCreate branch for each value.
     * The exhaustive when there forces a new branch whenever a value is added.
     */
    enum class LaunchType {
        CREATE_JOB_NOTE,
        EDIT_JOB_NOTE,
        CREATE_EXTRA_FEE,
        EDIT_FEE,
        CREATE_SPECIALIZATION_UPDATE_REQUEST,
        CREATE_PROFILE_UPDATE_REQUEST,
        REQUEST_FOLLOW_UP
    }
}
