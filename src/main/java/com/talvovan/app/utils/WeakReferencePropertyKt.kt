@file:JvmName("WeakReferencePropertyKt")

package com.talvovan.app.utils

/**
 * Starts empty, so reads return null until a value is assigned.
 */
fun <T> weak(): WeakReferenceProperty<T> = WeakReferenceProperty()
fun <T> weak(value: T): WeakReferenceProperty<T> = WeakReferenceProperty(value)
