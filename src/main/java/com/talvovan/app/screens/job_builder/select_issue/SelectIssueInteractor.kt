/*
 * Screen-level callbacks: show errors, finish, ask to clear items with the answer returned through
 * a Boolean callback, and scroll to a position.
 */
package com.talvovan.app.screens.job_builder.select_issue

import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor

interface SelectIssueInteractor: ViewableAttachmentInteractor {
    fun showErrorSnackbar(throwable: Throwable)
    fun finish()
    fun requestItemsClearing(message: String, result: (Boolean) -> Unit)
    fun scrollTo(position: Int)
}
