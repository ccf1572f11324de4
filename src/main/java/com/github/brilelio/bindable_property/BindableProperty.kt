package com.github.brilelio.bindable_property

import com.github.brilelio.databinding_property_resolver.DataBindingPropertyResolver
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that notifies the BR id of its own name when it is set. With [distinct] an equal
 * value is ignored; [validate] may reject a value, and [notifyOnReject] then still notifies so a
 * two-way bound view shows the kept value again.
 */
fun <T> BindableObservable.bindableProperty(
    initialValue: T,
    distinct: Boolean = false,
    validate: ((T) -> Boolean)? = null,
    onChange: ((T) -> Unit)? = null,
    beforeChange: ((T) -> Unit)? = null,
    notifyOnReject: Boolean = false,
    transform: ((T) -> T)? = null
): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {

    private val owner = this@bindableProperty
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val newValue = if (transform != null) transform(value) else value
        if (distinct && newValue == this.value) return
        val fieldId = DataBindingPropertyResolver.resolve(property.name)
        if (validate != null && !validate(newValue)) {
            if (notifyOnReject) owner.bindableNotifier.notifyChanged(fieldId)
            return
        }
        beforeChange?.invoke(newValue)
        this.value = newValue
        owner.bindableNotifier.notifyChanged(fieldId)
        onChange?.invoke(newValue)
    }
}

fun <T> BindableObservable.bindablePropertyOnChange(
    initialValue: T,
    distinct: Boolean,
    onChange: (T) -> Unit
): ReadWriteProperty<Any?, T> = bindableProperty(initialValue, distinct, onChange = onChange)

/**
 * Holds the value weakly, so the observable does not keep it alive.
 */
fun <T> BindableObservable.weakBindableProperty(
    initialValue: T? = null
): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {

    private val owner = this@weakBindableProperty
    private var reference = WeakReference(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
        owner.bindableNotifier.notifyChanged(DataBindingPropertyResolver.resolve(property.name))
    }
}
