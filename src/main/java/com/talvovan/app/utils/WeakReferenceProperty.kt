/*
 * A property delegate that holds its value through a WeakReference, so reads return null once the
 * referent has been garbage-collected. Each assignment wraps the new value in a fresh reference,
 * and weak() builds the delegate for use with by.
 */
package com.talvovan.app.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakReferenceProperty<T> : ReadWriteProperty<Any, T?> {

    private var reference: WeakReference<T?> = WeakReference(null)

    constructor()
    constructor(value: T?) {
        reference = WeakReference(value)
    }

    /**
     * May return null even after a non-null value was set.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}

fun <T> weak(): WeakReferenceProperty<T> = WeakReferenceProperty()
fun <T> weak(value: T): WeakReferenceProperty<T> = WeakReferenceProperty(value)
