@file:JvmName("ClientKt")

package com.talvovan.app.model


/**
 * A null client counts as empty; otherwise only the name is checked, via isBlank.
 */
val Client?.isEmpty: Boolean
    get() = this?.let { it.name.isBlank() } ?: true
