/*
 * Holds an icon id with a title and subtitle that can be reassigned later.
 */
package com.talvovan.app.model

data class ApproveDialogInfo(
        val iconId: String,
        var title: String,
        var subTitle: String
)
