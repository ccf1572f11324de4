/*
 * A single accessor for a field's current value as a nullable string.
 */
package com.talvovan.app.screens.common.address

interface Field {
    fun fieldValue(): String?
}
