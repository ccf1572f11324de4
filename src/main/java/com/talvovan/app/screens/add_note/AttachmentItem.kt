/*
 * Observable model for one attachment slot that is either editable, picking an image through an
 * EditableAttachmentInteractor, or view-only, showing the attachment through an Interactor.
 * Picking an image copies its uri into attachment, moves state to PHOTO_SELECTED and notifies the
 * editable interactor. remove and dispose end any pending image subscriptions.
 */
package com.talvovan.app.screens.add_note

import android.view.View
import com.talvovan.app.model.Attachment
import com.talvovan.app.utils.weak
import io.reactivex.disposables.CompositeDisposable
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

class AttachmentItem(
    editableInteractor: EditableAttachmentInteractor?,
    attachment: Attachment = Attachment(),
    interactor: Interactor
) : ObservableModel() {

    /**
     * Nullable on read, so each use below goes through a safe call or a null check.
     */
    val editableInteractor by weak(editableInteractor)

    private val interactor by weak(interactor)

    private val disposable = CompositeDisposable()

    var attachment: Attachment by bindableProperty(attachment)
        private set

    var state: State by bindableProperty(State.ADD_PHOTO)
        private set

    /**
     * Runs after the state initializer, so a non-empty attachment passed in replaces ADD_PHOTO
     * with PHOTO_SELECTED.
     */
    init {
        if (!attachment.isEmpty()) state = State.PHOTO_SELECTED
    }

    /**
     * Taken from the constructor parameter, so it is fixed at construction and does not change
     * later.
     */
    val isEditable = editableInteractor != null

    fun onItemClicked() {
        // A local copy lets the null check smart-cast, because the delegated property can't be
        // smart-cast.
        val editableInteractor = editableInteractor
        if (editableInteractor != null) {
            editableInteractor.selectImage(this@AttachmentItem)
                .subscribe {
                    attachment = attachment.copy(localUri = it)
                    state = State.PHOTO_SELECTED
                    // Reads the property again inside the subscriber instead of using the local
                    // copy, so the call is skipped if it has become null.
                    this@AttachmentItem.editableInteractor?.onAttachmentSelected(this@AttachmentItem)
                }
                .let { disposable.add(it) }
        } else {
            interactor?.showAttachment(this@AttachmentItem)
        }
    }

    fun remove() {
        editableInteractor?.removeAttachment(this)
        dispose()
    }

    fun dispose() {
        disposable.dispose()
    }

    /**
     * GONE for view-only items and empty slots. Any state past ADD_PHOTO, including the upload
     * states, counts as a selected photo.
     */
    val removeButtonVisibility: Int
        get() = if (editableInteractor == null || !isPhotoSelected) View.GONE else View.VISIBLE

    val isPhotoSelected: Boolean
        get() = state != State.ADD_PHOTO


    interface Interactor {
        fun showAttachment(item: AttachmentItem)
    }

    enum class State {
        ADD_PHOTO, PHOTO_SELECTED, UPLOADING, UPLOADED, UPLOAD_ERROR
    }

}
