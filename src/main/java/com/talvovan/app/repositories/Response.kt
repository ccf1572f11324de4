/*
 * Holds an optional result and an optional error; each handler runs only when its value is
 * non-null, and the extensions accept a null Response.
 */
package com.talvovan.app.repositories

data class Response<T>(private val data: T?, private val error: Throwable?) {

    constructor(data: T) : this(data, null)

    constructor(error: Throwable) : this(null, error)

    fun withData(receiver: (T) -> Unit) {
        data?.let(receiver)
    }

    fun withError(receiver: (Throwable) -> Unit) {
        error?.let(receiver)
    }

    /**
     * True whenever error is null, even if data is also null.
     */
    val success get() = error == null

}

fun <T> Response<out T>?.withData(receiver: (T) -> Unit) {
    this?.withData(receiver)
}

fun <T> Response<out T>?.withError(receiver: (Throwable) -> Unit) {
    this?.withError(receiver)
}
