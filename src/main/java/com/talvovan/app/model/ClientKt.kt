@file:JvmName("ClientKt")

package com.talvovan.app.model

import gg.s_2

/**
 * A null client counts as empty; otherwise only the name is checked, via s_2.w.
 */
val Client?.isEmpty: Boolean
    get() = this?.let { s_2.w(it.name) } ?: true
