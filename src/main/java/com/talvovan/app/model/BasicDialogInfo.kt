package com.talvovan.app.model

/**
 * Bundles a fixed icon id with editable title, subtitle and body text.
 */
data class BasicDialogInfo(
    val iconId: String,
    var title: String,
    var subTitle: String,
    var text: String
)
