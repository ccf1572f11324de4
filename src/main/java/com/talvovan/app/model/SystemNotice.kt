/*
 * Plain value pairing the hasMessage flag with a nullable message.
 */
package com.talvovan.app.model

data class SystemNotice(
    val hasMessage: Boolean,
    val message: String?,
)
