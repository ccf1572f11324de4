// Stand-in for Koptional (com.gojuno.koptional, not served by any registry): a value that may be absent, for
// streams that cannot carry null.
package com.gojuno.koptional

sealed class Optional<out T : Any> {

    abstract fun toNullable(): T?

    abstract operator fun component1(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null

    override fun component1(): Nothing? = null
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
