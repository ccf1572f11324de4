/*
 * Form-field validators that each return a localized error message, or an empty string when the
 * value passes, so callers can test the result for emptiness. Messages come from the
 * ResourceResolver parameter, which defaults to Res. Rules are checked in order and the first
 * failure decides the message.
 */
package com.talvovan.app.utils

import android.util.Patterns
import com.talvovan.app.R
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.removePhoneCodeFormatting

fun String.validateCompanyName(
    res: ResourceResolver = Res
): String {
    return when {
        isBlank() -> {
            res.str(R.string.profileCompanyNameError)
        }
        else -> {
            return ""
        }
    }
}

fun String.validateCompanyRegistrationNumber(
    res: ResourceResolver = Res
): String {
    return when {
        isBlank() -> {
            res.str(R.string.profileCompanyRegistrationNumberError)
        }
        else -> {
            return ""
        }
    }
}

fun String.validateEmail(
    res: ResourceResolver = Res
): String {
    return when {
        isBlank() -> {
            res.str(R.string.registrationEmailError)
        }
        // Uses the Android email pattern; blank input is caught earlier with the same message.
        !Patterns.EMAIL_ADDRESS.matcher(this).matches() -> {
            res.str(R.string.registrationEmailError)
        }
        else -> {
            return ""
        }
    }
}

fun String.validatePassword(
    res: ResourceResolver = Res
): String {
    // Length bounds are inclusive, so 6 and 20 characters both pass; the numbers are passed as
    // format arguments for the messages.
    return when {
        length < 6 -> {
            res.str(R.string.registrationPasswordTooShortError, 6)
        }
        length > 20 -> {
            res.str(R.string.registrationPasswordTooLongError, 20)
        }
        else -> {
            // Checked only once the length is in range; for example, " abcdef" (7 characters)
            // fails on its leading space.
            if (startsWith(" ") || endsWith(" ")) {
                res.str(R.string.passwordBeginOrEndWithBlankSpaceError)
            } else {
                return ""
            }
        }
    }
}

fun String.validatePhone(
    phoneCode: String,
    res: ResourceResolver = Res
): String {
    val minLength = CountryUtils.minPhoneLength(phoneCode)
    val maxLength = CountryUtils.maxPhoneLength(phoneCode)

    val phone = this
        .removePhoneCodeFormatting()

    return when {
        phone.isBlank() -> {
            res.str(R.string.signInScreenPhoneNumberEmptyError)
        }

        // BigInteger rejects non-numeric text without overflowing on digit strings too long for a
        // Long.
        phone.toBigIntegerOrNull() == null -> {
            res.str(R.string.signInScreenPhoneNumberEmptyError)
        }

        // All three failures share one message; a number is valid only when its digit count lies
        // inclusively between the per-country bounds.
        phone.length !in minLength..maxLength -> {
            res.str(R.string.signInScreenPhoneNumberEmptyError)
        }

        else -> ""
    }
}

fun String.validateName(
    res: ResourceResolver = Res
): String {
    return when {
        isBlank() -> {
            res.str(R.string.registrationFullNameError)
        }
        else -> {
            return ""
        }
    }
}

fun String.validateEditProfileRequestNote(
    res: ResourceResolver = Res
): String {
    val requestNoteMinLimit = 10
    return when {
        // Fewer than 10 characters fails; exactly 10 passes.
        length < requestNoteMinLimit -> {
            res.str(R.string.addNoteMinLimitAlert, requestNoteMinLimit)
        }
        else -> {
            return ""
        }
    }
}

fun String.validateAdditionalFeeNote(
    res: ResourceResolver = Res
): String {
    val requestNoteMinLimit = 10
    return when {
        length < requestNoteMinLimit -> {
            res.str(R.string.addNoteMinLimitAlert, requestNoteMinLimit)
        }
        else -> {
            return ""
        }
    }
}

/**
 * Passes when the list has any entry, null entries included, and always passes when isUserBuild()
 * is true.
 */
fun isSpecializationsValid(spec: List<Long?>): Boolean {
    return spec.isNotEmpty() || isUserBuild()
}
