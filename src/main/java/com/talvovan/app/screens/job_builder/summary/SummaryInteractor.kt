/*
 * Callbacks for adding issues or notes, opening a showcase panel and showing messages, errors or a
 * zone fee popup.
 */
package com.talvovan.app.screens.job_builder.summary

import com.talvovan.app.model.Note
import com.talvovan.app.model.ShowcasePanel

import io.reactivex.Maybe

interface SummaryInteractor : SummaryHeaderItemInteractor {
    fun addIssue()
    fun addNote(): Maybe<Note>
    fun openShowcase(showcasePanel: ShowcasePanel)
    fun showMessage(message: String)
    fun showError(t: Throwable)
    fun showZoneFeePopup()
}
