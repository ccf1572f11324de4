/*
 * Maps a network questionnaire body to the local model, copying ids and texts as they are and
 * converting the nested button titles through their own toLocal.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.QuestionnaireBody

data class RemoteQuestionnaireBody(
    val answerId: Long,
    val questionnaireId: Long,
    val title: String,
    val text: String,
    val buttons: RemoteQuestionnaireButtons
) {
    fun toLocal(): QuestionnaireBody {
        return QuestionnaireBody(
            answerId,
            questionnaireId,
            title,
            text,
            buttons.toLocal()
        )
    }
}
