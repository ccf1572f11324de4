/*
 * Maps a network questionnaire to the local model, converting the body only when present and
 * passing null through.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Questionnaire

data class RemoteQuestionnaire(
    val disabled: Boolean,
    val payload: RemoteQuestionnaireBody?
) {
    fun toLocal(): Questionnaire {
        return Questionnaire(disabled, payload?.toLocal())
    }
}
