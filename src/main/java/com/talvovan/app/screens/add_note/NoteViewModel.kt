/*
 * Backs a screen that creates, edits or shows a note in one of several modes: a job note, a
 * follow-up note, an additional fee with a price, or a profile update request. init(mode) must run
 * first, because mode is lateinit and every interactor getter and mode-dependent property reads
 * it. init fills the bindable text, fee price and new-value fields and the observable attachment
 * list, which attachRecycler binds to a RecyclerView. Bound views read computed properties that
 * switch on the mode. save() then checks the input and passes a built Note, Fee or
 * ProfileUpdateRequest to the mode's interactor.
 */
package com.talvovan.app.screens.add_note

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.integerDigits
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price
import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest.Type
import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.utils.validateAdditionalFeeNote
import com.talvovan.app.utils.validateEditProfileRequestNote
import com.talvovan.app.utils.validateEmail
import com.talvovan.app.utils.weak

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.math.RoundingMode

import timber.log.Timber

/**
 * Editability comes from the mode alone. View modes pass no AddNoteInteractor, so isEditable() is
 * false and they never get an empty attachment slot.
 */
class NoteViewModel : BaseViewModel(), ToolbarDataProvider, AttachmentItem.Interactor {

    /**
     * A PublishSubject has no replay, so any camera or gallery pick emitted before the view
     * subscribes is lost.
     */
    private val imageSourceSelection: PublishSubject<ImageSource> = PublishSubject.create()
    /**
     * Being observable, the list pushes every add and remove straight to the LastAdapter bound in
     * attachRecycler.
     */
    private val attachments: ObservableList<AttachmentItem> = observableListOf()
    /**
     * Set only in AdditionalFeeNote.Edit. It supplies the fee id and the original attachments that
     * the note getter compares against to find removed uploads.
     */
    private var initialFee: Fee? = null

    var text: String by bindableProperty("")
    var profileRequestNewValue: String by bindableProperty("")
    /**
     * Every assignment, from the binding or from init, goes through formatFeeString before it is
     * stored, so input can be rewritten, truncated or rejected.
     */
    var feePrice: String by bindableProperty("", transform = { value -> formatFeeString(value) })
    var imageChooserVisibility: Boolean by bindableProperty(false)

    /**
     * Reading any mode-dependent property before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mode: Mode

    fun init(mode: Mode) {
        this.mode = mode
        // Only Email, Name and AbilityToCaterFemaleOnlyJobs prefill the new value. The service
        // modes and Avatar leave it as "", which is what their payloads would carry.
        if (mode is Mode.ProfileUpdateRequestMode.Email) {
            profileRequestNewValue = mode.oldEmail
        } else if (mode is Mode.ProfileUpdateRequestMode.Name) {
            profileRequestNewValue = mode.oldName
        } else if (mode is Mode.ProfileUpdateRequestMode.AbilityToCaterFemaleOnlyJobs) {
            profileRequestNewValue = mode.oldValue
        }
        (when (mode) {
            is Mode.JobNote.Edit -> mode.note
            is Mode.JobNote.View -> mode.note
            is Mode.FollowUpNote.View -> mode.note
            is Mode.AdditionalFeeNote.View -> mode.note
            is Mode.AdditionalFeeNote.Edit -> mode.fee.note
            else -> null
        })?.let { note ->
            text = note.text
            // Clearing first stops a repeated init from duplicating items.
            attachments.clear()
            // Each item gets the mode's editable interactor, which is null in View modes.
            attachments += note.attachments.map { AttachmentItem(editableAttachmentInteractor, it, this) }
        }
        (mode as? Mode.AdditionalFeeNote.Edit)?.fee?.let { fee ->
            initialFee = fee
            // This string passes through formatFeeString like any typed input.
            feePrice = priceAsString(fee.price)
        }
        // This runs after the note's items are added, so the empty slot lands after the existing
        // photos.
        addEmptyAttachmentIfNeeded(editableAttachmentInteractor)
    }

    /**
     * Returns the value to store. Unparsable text, including "", becomes "". Text within
     * maxFeeDecimalPlaces and the integer-digit limit is kept. Otherwise the previous value is
     * kept, or the decimals are truncated. For example, with 3 decimal places, "12.3456" has scale
     * 4 and is cut to "12.345".
     */
    private fun formatFeeString(rawValue: String): String {
        val value: String
        val feePrice = rawValue.toBigDecimalOrNull()
        value = when {
            feePrice == null -> {
                ""
            }
            rawValue.isBlank() || (feePrice.scale() <= maxFeeDecimalPlaces && feePrice.integerDigits() <= FEE_PRICE_INTEGER_DIGITS_MAX_LENGTH) -> {
                when {
                    // Without a dot, the parsed number replaces the input, so "007" becomes "7".
                    // With a dot, the raw text stays, so "12." can still be typed on.
                    !rawValue.contains(".") -> feePrice.toString()
                    else -> rawValue
                }
            }
            else -> {
                // Too many integer digits shows an error toast and keeps the previous value.
                if (feePrice.integerDigits() > FEE_PRICE_INTEGER_DIGITS_MAX_LENGTH) {
                    interactor?.showErrorToast(strRes(R.string.additionalFeeScreenFeeCouldNotBeTooBig))
                    // The local val shadows the property, so this.feePrice is the value already
                    // stored, and the rejected input is dropped.
                    this.feePrice
                } else {
                    // FLOOR drops the extra digits instead of rounding them: "1.9999" at 3 places
                    // becomes "1.999".
                    feePrice.setScale(maxFeeDecimalPlaces, RoundingMode.FLOOR).toString()
                }
            }
        }
        return value
    }

    /**
     * Tells the caller whether a visible chooser was hidden by this call.
     */
    fun dismissImageChooser(): Boolean = when {
        imageChooserVisibility -> {
            imageChooserVisibility = false
            true
        }
        else -> false
    }

    /**
     * Throws NullPointerException if the removed item has no editable interactor. Refilling
     * afterwards restores an empty slot when the list drops below the cap.
     */
    fun removeAttachment(attachment: AttachmentItem) {
        attachments -= attachment
        addEmptyAttachmentIfNeeded(attachment.editableInteractor!!)
    }

    /**
     * The viewer gets every item in the list, with the index of the last item whose URI matches.
     * The index stays 0 when none match.
     */
    override fun showAttachment(item: AttachmentItem) {
        viewableAttachmentInteractor?.let { interactor ->
            var attachemntIndex = 0
            attachments.forEachIndexed { index, attachmentItem ->
                if (attachmentItem.attachment.getUri() == item.attachment.getUri()) {
                    attachemntIndex = index
                }
            }
            // The returned stream is subscribed only to start it, and its emissions are ignored.
            interactor.openAttachmentViewer(attachments.map { it.attachment }, attachemntIndex)
                .subscribe()
        }
    }

    /**
     * Called once a photo fills a slot, so that a new empty slot can follow it when there is room.
     */
    fun notifyAttachmentSelected(attachment: AttachmentItem) {
        addEmptyAttachmentIfNeeded(attachment.editableInteractor!!)
    }

    // Keeps one empty slot for a new photo while every existing slot holds a photo
    private fun addEmptyAttachmentIfNeeded(interactor: EditableAttachmentInteractor?) {
        if (!isEditable()) return

        fun areAllSelected() =
                attachments.filter {
                    it.state == AttachmentItem.State.PHOTO_SELECTED
                }.size == attachments.size

        // For example, 4 items all PHOTO_SELECTED gain a fifth, empty one. With 5 selected items,
        // or while any slot is still unfilled, nothing is added, so this method never grows the
        // list past 5.
        if (attachments.isEmpty() || (attachments.size < 5 && areAllSelected())) {
            attachments += AttachmentItem(interactor, interactor = this)
        }
    }

    /**
     * The result is whatever the interactor call returns, or null when the interactor is null. Job
     * and follow-up notes are passed on without any check here.
     */
    fun save(): Unit? {
        return when(mode){
            is Mode.JobNote ->{
                interactor?.saveNote(note)
            }
            is Mode.AdditionalFeeNote ->{
                val error = validateAdditionalFeeNote()
                if(error.isEmpty()){
                    // BigDecimal(feePrice) inside the fee getter throws on blank or unparsable
                    // text. Only buttonEnabled, through isPriceValid, guards the price.
                    interactor?.saveFee(fee)
                } else {
                    toast(error)
                }
            }
            is Mode.ProfileUpdateRequestMode ->{
                val error = validateProfileUpdateRequest()
                if(error.isEmpty()){
                    // The cast is needed because mode is a mutable property, so Kotlin will not
                    // smart-cast it.
                    saveProfileUpdateRequest(mode as Mode.ProfileUpdateRequestMode)
                } else {
                    toast(error)
                }
            }
            is Mode.FollowUpNote -> {
                interactor?.addFollowUpNote(note)
            }
            // Empty mode saves nothing.
            Mode.Empty -> Unit
        }
    }

    /**
     * Re-read from the mode on every access, so these getters reflect whatever the mode currently
     * returns.
     */
    private val interactor: AddNoteInteractor? get() = mode.interactor
    private val editableAttachmentInteractor: EditableAttachmentInteractor? get() = mode.editableAttachmentInteractor
    private val viewableAttachmentInteractor: ViewableAttachmentInteractor? get() = mode.viewableAttachmentInteractor
    private fun priceAsString(price: Price) = PriceFormatter.formatPriceWithoutCurrency(price)

    /**
     * Built fresh on each access. The id comes from the edited fee, or is 0 for a new one. The
     * currency falls back to UNKNOWN when there is no interactor.
     */
    private val fee: Fee
        get() {
            return Fee(
                id = initialFee?.id ?: 0,
                note = note,
                price = Price(
                    value = BigDecimal(feePrice),
                    currency = currency
                )
            )
        }

    private val note: Note
        get() {
            val text = text.trim().toString()
            // Only PHOTO_SELECTED items are included, so empty slots never reach the saved note.
            val attachments = attachments.filter(AttachmentItem::isPhotoSelected).map(AttachmentItem::attachment)
            // Uploaded photos of the edited fee that are no longer listed were removed
            val removed = initialFee?.note?.attachments.orEmpty().filter { it.isUploaded() && it !in attachments }.map { it.remoteUrl }
            return Note(text, attachments, removed)
        }

    private fun validateAdditionalFeeNote(): String {
        // This resolves to the imported String.validateAdditionalFeeNote(), not to this method. An
        // empty result means valid.
        val error = text.validateAdditionalFeeNote()
        return if (error.length > 0) return error else ""
    }

    /**
     * Falls back to UNKNOWN when the mode has no interactor.
     */
    val currency: Price.Currency get() = interactor?.feeCurrency ?: Price.Currency.UNKNOWN

    private fun isPriceValid(): Boolean = try {
        feePrice.isNotBlank() && BigDecimal.valueOf(feePrice.toDouble()) > BigDecimal.ZERO
    } catch (ex: Exception) {
        Timber.d(ex)
        false
    }

    /**
     * In Email mode, an error on the new address is returned before the note is checked. An empty
     * string means both checks passed.
     */
    private fun validateProfileUpdateRequest(): String {
        if (mode is Mode.ProfileUpdateRequestMode.Email) {
            val error = profileRequestNewValue.validateEmail()
            if (error.length > 0) return error
        }
        val error = text.validateEditProfileRequestNote()
        return if (error.length > 0) return error else ""
    }

    /**
     * Service modes send the service id. The other modes send profileRequestNewValue, which is
     * still "" for Avatar because init never sets it there.
     */
    private fun saveProfileUpdateRequest(mode: Mode.ProfileUpdateRequestMode) {
        interactor?.saveProfileUpdateRequest(
            ProfileUpdateRequest(
                note = text,
                type = when (mode) {
                    is Mode.ProfileUpdateRequestMode.ServiceRequestMode.Enable -> Type.ENABLE_SERVICE
                    is Mode.ProfileUpdateRequestMode.ServiceRequestMode.Disable -> Type.DISABLE_SERVICE
                    is Mode.ProfileUpdateRequestMode.Name -> Type.CHANGE_FULL_NAME
                    is Mode.ProfileUpdateRequestMode.Email -> Type.CHANGE_EMAIL
                    is Mode.ProfileUpdateRequestMode.Avatar -> Type.CHANGE_AVATAR
                    is Mode.ProfileUpdateRequestMode.AbilityToCaterFemaleOnlyJobs -> Type.CHANGE_CATER_FEMALE_ONLY_JOBS
                },
                payload = when (mode) {
                    is Mode.ProfileUpdateRequestMode.ServiceRequestMode -> ProfileUpdateRequest.Payload(serviceId = mode.service.id)
                    else -> {
                        ProfileUpdateRequest.Payload(value = profileRequestNewValue)
                    }
                }
            )
        )
    }

    /**
     * One item layout serves every attachment. Each AttachmentItem is bound to the layout's item
     * variable, and the adapter follows list changes.
     */
    fun attachRecycler(attachmentsRecycler: RecyclerView) {
        LastAdapter(attachments, BR.item)
            .type { _, _ -> com.github.nitrico.lastadapter.Type<ViewDataBinding>(R.layout.item_add_note_attachment) }
            .into(attachmentsRecycler)
    }

    /**
     * Service modes put the service name into the title. Kotlin's uppercase() uses Locale.ROOT, so
     * the result does not depend on the device locale.
     */
    override fun provideToolbarData() = ToolbarData(
        title = when (mode) {
            is Mode.JobNote -> strRes(R.string.addNoteScreenTitle)
            is Mode.AdditionalFeeNote -> strRes(R.string.additionalFeeScreenTitle)
            is Mode.ProfileUpdateRequestMode.ServiceRequestMode.Enable -> strRes(R.string.editSpecializationEnableTitle, (mode as Mode.ProfileUpdateRequestMode.ServiceRequestMode.Enable).service.name)
            is Mode.ProfileUpdateRequestMode.ServiceRequestMode.Disable -> strRes(R.string.editSpecializationDisableTitle, (mode as Mode.ProfileUpdateRequestMode.ServiceRequestMode.Disable).service.name)
            is Mode.ProfileUpdateRequestMode.Name -> strRes(R.string.addNoteEditFullNameScreenTitle)
            is Mode.ProfileUpdateRequestMode.Email -> strRes(R.string.addNoteEditEmailScreenTitle)
            is Mode.ProfileUpdateRequestMode.Avatar -> strRes(R.string.addNoteEditAvatarScreenTitle)
            is Mode.ProfileUpdateRequestMode.AbilityToCaterFemaleOnlyJobs -> strRes(R.string.addNoteRequestGenderPreferenceScreenTitle)
            is Mode.FollowUpNote -> strRes(R.string.followUpAddNoteScreenTitle)
            Mode.Empty -> ""
        }.uppercase()
    )

    /**
     * AbilityToCaterFemaleOnlyJobs keeps its prefilled value hidden, but that value is still sent
     * in the payload.
     */
    val profileRequestNewValueVisibility: Boolean
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode.Name -> true
            is Mode.ProfileUpdateRequestMode.Email -> true
            else -> false
        }

    /**
     * The flags add word capitalisation for names and the email keyboard for addresses.
     */
    val profileRequestNewValueInputType: Int
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode.Name -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            is Mode.ProfileUpdateRequestMode.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }

    val priceLabel: String get() = interactor?.vatIncludedLabel() ?: strRes(R.string.additionalFeeScreenPriceLabel)

    val profileRequestNewValueHint: String
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode.Name -> strRes(R.string.addNoteEditFullNameNewNameHint)
            is Mode.ProfileUpdateRequestMode.Email -> strRes(R.string.addNoteEditEmailNewEmailHint)
            else -> ""
        }

    /**
     * Only the service modes get a note hint.
     */
    val noteHint: String
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode.ServiceRequestMode -> strRes(R.string.addNoteEditSpecializationsInputHint)
            else -> ""
        }

    /**
     * Every profile update request shows the approval hint.
     */
    val approvalHintVisibility: Int
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * A blank note is hidden only when it is read-only. Editable modes keep the field so it can be
     * filled.
     */
    val noteTextVisibility: Int
        get() = when {
            text.isBlank() && !isEditable() -> View.GONE
            else -> View.VISIBLE
        }

    /**
     * AdditionalFeeNote.View hides the price, and so does every non-fee mode.
     */
    val priceVisibility: Int
        get() = when (mode) {
            is Mode.AdditionalFeeNote.Create,
            is Mode.AdditionalFeeNote.Edit -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * Profile modes never show attachments. Editable modes always show them, since they hold at
     * least the empty slot. Read-only modes show them only when the note has some.
     */
    val attachmentsVisibility: Int
        get() = when (mode) {
            is Mode.ProfileUpdateRequestMode -> View.GONE
            else -> when {
                isEditable() -> View.VISIBLE
                attachments.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }

    /**
     * True only while the mode returns an AddNoteInteractor. View and Empty modes never pass one.
     */
    fun isEditable() = interactor != null

    /**
     * A read-only screen gets weight 0.
     */
    val editTextLayoutWeight: Float get() = if (isEditable()) 1f else 0f

    /**
     * Fee modes move on to the next field. All other modes finish input from the note.
     */
    val noteImeAction: Int get() = if (isAdditionalFee()) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE

    val buttonText: String get() = when(mode) {
        is Mode.ProfileUpdateRequestMode.ServiceRequestMode -> strRes(R.string.addNoteEditSpecializationsConfirmButtonTitle)
        is Mode.FollowUpNote -> strRes(R.string.followUpRequestFollowUpButtonTitle)
        else -> strRes(R.string.addNoteContinueButtonTitle)
    }

    /**
     * Shows the current length against the value of the addNoteMaxCounterNote string resource.
     */
    val textCounter get() = "${text.length}/${strRes(R.string.addNoteMaxCounterNote)}"

    /**
     * Defaults to 3 decimal places when no interactor supplies a value.
     */
    val maxFeeDecimalPlaces get() = interactor?.feeDecimalPlaces ?: 3

    fun isAdditionalFee() = mode is Mode.AdditionalFeeNote

    /**
     * Also true for a single item whose attachment is empty, which is the lone empty slot an
     * editable mode keeps.
     */
    fun isEmpty(attachments: List<AttachmentItem>) = attachments.isEmpty() || (
            attachments.size == 1 && attachments.first().attachment.isEmpty())

    /**
     * Job notes also need isUserBuild(). Fee notes need non-blank text and a price above zero:
     * text "a" with price "0" stays disabled.
     */
    val buttonEnabled: Boolean
        get() = when(mode) {
            is Mode.JobNote -> isUserBuild() && !(text.isBlank() && isEmpty(attachments))
            is Mode.AdditionalFeeNote -> !(text.isBlank() || !isPriceValid())
            is Mode.ProfileUpdateRequestMode.ServiceRequestMode -> !(text.isBlank() && isEmpty(attachments))
            is Mode.FollowUpNote -> !text.isBlank()
            is Mode.ProfileUpdateRequestMode.Name,
            is Mode.ProfileUpdateRequestMode.Email -> !(profileRequestNewValue.isBlank() || text.isBlank())
            is Mode.ProfileUpdateRequestMode.Avatar -> !text.isBlank()
            is Mode.ProfileUpdateRequestMode.AbilityToCaterFemaleOnlyJobs -> !text.isBlank()
            Mode.Empty -> false
        }

    /**
     * Exposed as an Observable so that callers can only subscribe, not emit.
     */
    fun imageSourceSelections(): Observable<ImageSource> = imageSourceSelection

    fun finish() {
        interactor?.finish()
    }

    fun onImageFromCameraSelected() {
        imageSourceSelection.onNext(ImageSource.CAMERA)
    }

    fun onImageFromGallerySelected() {
        imageSourceSelection.onNext(ImageSource.GALLERY)
    }

    /**
     * Collapsing the sheet clears imageChooserVisibility, so the flag read by dismissImageChooser
     * matches what is shown.
     */
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                imageChooserVisibility = false
            }
        }
    }

    enum class ImageSource {
        CAMERA,
        GALLERY
    }

    /**
     * Each attachment item is disposed when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        attachments.forEach(AttachmentItem::dispose)
    }

    /**
     * Create, Edit and Add pass an AddNoteInteractor and an editable interactor. View variants
     * pass only a viewable one. Profile modes pass only the AddNoteInteractor, so they are
     * editable and still get an empty slot with a null editable interactor, which
     * attachmentsVisibility keeps hidden.
     */
    sealed class Mode(
        interactor: AddNoteInteractor? = null,
        editableAttachmentInteractor: EditableAttachmentInteractor? = null,
        viewableAttachmentInteractor: ViewableAttachmentInteractor? = null
    ) {
        /**
         * Each interactor is stored through the weak() delegate and read back through these
         * getters.
         */
        val interactor: AddNoteInteractor? by weak(interactor)
        val editableAttachmentInteractor: EditableAttachmentInteractor? by weak(editableAttachmentInteractor)
        val viewableAttachmentInteractor: ViewableAttachmentInteractor? by weak(viewableAttachmentInteractor)

        sealed class JobNote(
            interactor: AddNoteInteractor? = null,
            editableAttachmentInteractor: EditableAttachmentInteractor? = null,
            viewableAttachmentInteractor: ViewableAttachmentInteractor? = null
        ) : Mode(
            interactor,
            editableAttachmentInteractor,
            viewableAttachmentInteractor
        ) {
            class View(val note: Note, viewableAttachmentInteractor: ViewableAttachmentInteractor) :
                JobNote(viewableAttachmentInteractor = viewableAttachmentInteractor)

            class Create(
                interactor: AddNoteInteractor,
                editableAttachmentInteractor: EditableAttachmentInteractor
            ) :
                JobNote(interactor, editableAttachmentInteractor)

            class Edit(
                val note: Note,
                interactor: AddNoteInteractor,
                editableAttachmentInteractor: EditableAttachmentInteractor
            ) :
                JobNote(interactor, editableAttachmentInteractor)
        }

        sealed class FollowUpNote(
            interactor: AddNoteInteractor? = null,
            editableAttachmentInteractor: EditableAttachmentInteractor? = null,
            viewableAttachmentInteractor: ViewableAttachmentInteractor? = null
        ) : Mode(
            interactor,
            editableAttachmentInteractor,
            viewableAttachmentInteractor
        ) {
            class View(val note: Note, viewableAttachmentInteractor: ViewableAttachmentInteractor) :
                FollowUpNote(viewableAttachmentInteractor = viewableAttachmentInteractor)

            class Add(
                interactor: AddNoteInteractor,
                editableAttachmentInteractor: EditableAttachmentInteractor
            ) :
                FollowUpNote(interactor, editableAttachmentInteractor)
        }

        /**
         * requestType is fixed by each subclass. saveProfileUpdateRequest picks the type again
         * from the subclass itself.
         */
        sealed class ProfileUpdateRequestMode(interactor: AddNoteInteractor, val requestType: Type) :
            Mode(interactor) {
            class Name(val oldName: String, interactor: AddNoteInteractor) :
                ProfileUpdateRequestMode(interactor, Type.CHANGE_FULL_NAME)

            class Email(val oldEmail: String, interactor: AddNoteInteractor) :
                ProfileUpdateRequestMode(interactor, Type.CHANGE_EMAIL)

            class Avatar(interactor: AddNoteInteractor) :
                ProfileUpdateRequestMode(interactor, Type.CHANGE_AVATAR)

            class AbilityToCaterFemaleOnlyJobs(val oldValue: String, interactor: AddNoteInteractor) :
                ProfileUpdateRequestMode(interactor, Type.CHANGE_CATER_FEMALE_ONLY_JOBS)

            /**
             * Service modes also carry the Service whose id goes into the payload and whose name
             * goes into the title.
             */
            sealed class ServiceRequestMode(
                interactor: AddNoteInteractor,
                requestType: Type,
                val service: Service
            ) : ProfileUpdateRequestMode(interactor, requestType) {
                class Enable(service: Service, interactor: AddNoteInteractor) :
                    ServiceRequestMode(interactor, Type.ENABLE_SERVICE, service)

                class Disable(service: Service, interactor: AddNoteInteractor) :
                    ServiceRequestMode(interactor, Type.DISABLE_SERVICE, service)
            }
        }

        sealed class AdditionalFeeNote(
            interactor: AddNoteInteractor? = null,
            editableAttachmentInteractor: EditableAttachmentInteractor? = null,
            viewableAttachmentInteractor: ViewableAttachmentInteractor? = null
        ) : Mode(
            interactor,
            editableAttachmentInteractor,
            viewableAttachmentInteractor
        ) {
            class View(val note: Note, viewableAttachmentInteractor: ViewableAttachmentInteractor) :
                AdditionalFeeNote(viewableAttachmentInteractor = viewableAttachmentInteractor)

            class Create(
                interactor: AddNoteInteractor,
                editableAttachmentInteractor: EditableAttachmentInteractor
            ) :
                AdditionalFeeNote(interactor, editableAttachmentInteractor)

            /**
             * The fee's note and price prefill the screen, and its id is reused when saving.
             */
            class Edit(
                val fee: Fee,
                interactor: AddNoteInteractor,
                editableAttachmentInteractor: EditableAttachmentInteractor
            ) :
                AdditionalFeeNote(interactor, editableAttachmentInteractor)
        }

        /**
         * Has no interactors, so it is read-only, its button is disabled and its title is blank.
         */
        object Empty : Mode()
    }

    companion object {
        /**
         * The upper limit on a fee's integerDigits(), enforced in formatFeeString.
         */
        const val FEE_PRICE_INTEGER_DIGITS_MAX_LENGTH = 6
    }
}
