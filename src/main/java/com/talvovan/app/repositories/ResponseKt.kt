@file:JvmName("ResponseKt")

package com.talvovan.app.repositories

/**
 * On a null Response, neither receiver is ever called.
 */
fun <T> Response<out T>?.withData(receiver: (T) -> Unit) {
    this?.withData(receiver)
}

fun <T> Response<out T>?.withError(receiver: (Throwable) -> Unit) {
    this?.withError(receiver)
}
