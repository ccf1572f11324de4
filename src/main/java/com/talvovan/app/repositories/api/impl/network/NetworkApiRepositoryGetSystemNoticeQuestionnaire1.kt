/*
 * Maps a remote questionnaire attached to a system notice to the app's Questionnaire model with
 * one toLocal call.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Questionnaire
import com.talvovan.app.repositories.api.impl.network.models.RemoteQuestionnaire

private object NetworkApiRepositoryGetSystemNoticeQuestionnaire1 : Function1<RemoteQuestionnaire, Questionnaire> {

    override operator fun invoke(it: RemoteQuestionnaire): Questionnaire {
        return it.toLocal()
    }
}
