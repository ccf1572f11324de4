package com.talvovan.app.screens.attachment_viewer

import android.net.Uri
import android.view.MotionEvent
import com.alexvasilkov.gestures.views.interfaces.GestureView
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.Attachment
import com.talvovan.app.utils.weak
import f5.a_2
import n8.b

class AttachmentViewerViewModel : BaseViewModel() {

    /**
     * Uri.EMPTY until init runs; the private setter means only init replaces it.
     */
    var imageUri: Uri by b(Uri.EMPTY)
        private set
    var state: State by b(State.LOADING)
    private var interactor: AttachmentViewerVmInteractor? by weak()

    fun init(attachment: Attachment, interactor: AttachmentViewerVmInteractor) {
        imageUri = attachment.uri
        this.interactor = interactor
    }

    fun initView(view: GestureView) {
        view.controller
                .n()
                .d()
                .M(true)
                .J(true)
                .L(true)

        view.controller.Q(
                object : a_2.f_2() {
                    // The tap is consumed either way, and nothing happens if the interactor is
                    // null.
                    override fun onSingleTapUp(event: MotionEvent): Boolean {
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
