/*
 * Fragment showing one attachment. It reads the attachment from its arguments bundle and passes
 * it, with itself, to AttachmentViewerViewModel.init, then binds the image view through initView.
 * new builds the fragment with that argument set. Without the argument, the forced non-null read
 * in onViewCreated throws. finish closes the hosting activity.
 */
package com.talvovan.app.screens.attachment_viewer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentAttachmentBinding
import com.talvovan.app.model.Attachment

class AttachmentFragment : BaseBoundVmFragment<FragmentAttachmentBinding, AttachmentViewerViewModel>(
    R.layout.fragment_attachment,
    AttachmentViewerViewModel::class
), AttachmentViewerVmInteractor {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout-change animations inside contentView no longer animate its parent hierarchy.
        view.findViewById<ViewGroup?>(R.id.contentView)?.let { it.layoutTransition.setAnimateParentHierarchy(false) }

        // Exposes vm through the public viewModel field. init must run before initView.
        viewModel = vm
        //noinspection ConstantConditions
        vm.init(
            arguments?.getParcelable(EXTRA_ATTACHMENT)!!,
            this@AttachmentFragment
        )
        vm.initView(
            binding
                .contentView
                .imageView
        )
    }

    override fun getNameForAnalytics(): String {
        return "attachment"
    }

    override fun finish() {
        activity?.finish()
    }

    lateinit var viewModel: AttachmentViewerViewModel

    companion object {

        private const val EXTRA_ATTACHMENT = "EXTRA_ATTACHMENT"

        fun new(attachment: Attachment): AttachmentFragment {
            val attachmentFragment = AttachmentFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ATTACHMENT, attachment)
            attachmentFragment.arguments = bundle
            return attachmentFragment
        }
    }
}
