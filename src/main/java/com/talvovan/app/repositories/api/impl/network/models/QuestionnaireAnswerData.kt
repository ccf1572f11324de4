/*
 * Holds one integer answer that is usually built from a boolean.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class QuestionnaireAnswerData(
    val answer: Int
    ) {

    companion object {

        /**
         * Maps true to 1 and false to 0; other integers come only from the constructor.
         */
        fun make(isPositive: Boolean): QuestionnaireAnswerData {
            return QuestionnaireAnswerData(
                answer = if (isPositive) 1 else 0
            )
        }

    }

}
