/*
 * Formats a phone number string with the formatPhoneNumber extension.
 */
package com.talvovan.app.screens.profile

import com.talvovan.app.ext.formatPhoneNumber

internal object PhoneNumberFormatter : (String) -> String by { it.formatPhoneNumber() }
