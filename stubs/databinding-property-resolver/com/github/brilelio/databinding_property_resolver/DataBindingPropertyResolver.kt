// Stand-in for com.github.brilelio:databinding_property_resolver (not served by any registry):
// maps a property name to its data binding BR field id, read from the app's BR class by reflection.
package com.github.brilelio.databinding_property_resolver

import kotlin.reflect.KClass

object DataBindingPropertyResolver {

    private var ids: Map<String, Int> = emptyMap()

    fun init(brClass: KClass<*>) {
        ids = brClass.java.fields.filter { it.type == Int::class.javaPrimitiveType }
            .associate { it.name to it.getInt(null) }
    }

    /**
     * A property named isFoo has the getter isFoo(), which data binding lists as BR.foo. A name that
     * BR lacks gives BR._all (0), so every binding of the observable is refreshed.
     */
    fun resolve(propertyName: String): Int {
        if (propertyName.length > 2 && propertyName.startsWith("is") && propertyName[2].isUpperCase()) {
            ids[propertyName[2].lowercaseChar() + propertyName.substring(3)]?.let { return it }
        }
        return ids[propertyName] ?: 0
    }
}
