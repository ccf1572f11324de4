/*
 * Declares the callbacks an add-note screen uses to save notes, fees and profile update requests,
 * show errors, close itself, and read fee currency and formatting settings.
 */
package com.talvovan.app.screens.add_note

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest

interface AddNoteInteractor {
    fun saveNote(note: Note)
    fun addFollowUpNote(note: Note)
    fun saveProfileUpdateRequest(request: ProfileUpdateRequest)
    fun saveFee(fee: Fee)
    fun showErrorToast(message: String)
    fun finish()
    val feeCurrency: Price.Currency
    val feeDecimalPlaces: Int
    fun vatIncludedLabel() : String?
}
