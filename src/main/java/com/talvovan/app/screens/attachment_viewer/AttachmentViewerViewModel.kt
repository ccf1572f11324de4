/*
 * Holds the image URI and load state for one attachment page, and configures a gesture view so it
 * can be zoomed, panned and rotated. init fills the URI from the attachment and stores the
 * interactor; until init runs the URI is Uri.EMPTY. A single tap on the view asks the interactor
 * to finish.
 */
package com.talvovan.app.screens.attachment_viewer

import android.net.Uri
import android.view.MotionEvent
import com.alexvasilkov.gestures.GestureController
import com.alexvasilkov.gestures.views.interfaces.GestureView
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.Attachment
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class AttachmentViewerViewModel : BaseViewModel() {

    var imageUri: Uri by bindableProperty(Uri.EMPTY)
        private set
    /**
     * Starts as LOADING and is public to set; the viewer activity sets it to LOADED after a
     * successful save.
     */
    var state: State by bindableProperty(State.LOADING)
    private var interactor: AttachmentViewerVmInteractor? by weak()

    fun init(attachment: Attachment, interactor: AttachmentViewerVmInteractor) {
        imageUri = attachment.getUri()
        this.interactor = interactor
    }

    fun initView(view: GestureView) {
        view.controller
                .settings
                .enableGestures()
                .setZoomEnabled(true)
                .setPanEnabled(true)
                .setRotationEnabled(true)

        view.controller.setOnGesturesListener(
                object : GestureController.SimpleOnGestureListener() {
                    override fun onSingleTapUp(event: MotionEvent): Boolean {
                        // If the interactor is absent the tap does nothing, but it is still
                        // reported as handled.
                        interactor?.finish()
                        return true
                    }
                }
        )
    }

    enum class State {
        LOADING,
        LOADED,
        LOADING_ERROR,
    }
}
