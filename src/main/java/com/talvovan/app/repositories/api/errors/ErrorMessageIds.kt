package com.talvovan.app.repositories.api.errors

import com.talvovan.app.R

internal object ErrorMessageIds {

    private val messageIds = mutableMapOf<Int, Int>()
    private val errorRegex = "error_0x([\\da-fA-F]+)_".toRegex()

    // Maps the hex code in string resource names like error_0x<code>_... to the resource id
    init {
        R.string::class.java.declaredFields.forEach { field ->
            field.name.run {
                // For example, error_0x1A_title maps code 26 to its id; a later name with the same
                // code overwrites it.
                errorRegex.find(this)?.groups?.get(1)?.value?.let { match ->
                    val hex = match.toInt(16)
                    messageIds[hex] = field.getInt(null)
                }
            }
        }
    }

    /**
     * Returns null when no resource name carries this code.
     */
    operator fun get(code: Int): Int? = messageIds[code]
}
