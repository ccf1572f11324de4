/*
 * Maps the two network button titles to the button model nested in QuestionnaireBody, keeping the
 * positive title first and the negative second.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.QuestionnaireBody

data class RemoteQuestionnaireButtons(
    val positiveButtonTitle: String,
    val negativeButtonTitle: String
) {
    fun toLocal(): QuestionnaireBody.Buttons {
        return QuestionnaireBody.Buttons(positiveButtonTitle, negativeButtonTitle)
    }
}
