/*
 * Holds a phone number as a selected dial-code entry plus the remaining digits, both bound to the
 * UI. Assigning fullPhoneNumber splits the string and stores both parts. Reading it joins them
 * again. Each change to the digits or the selected index reports both forms to the weakly held
 * interactor. Call init first so the interactor and initial number are in place.
 */
package com.talvovan.app.screens.common.phone_code

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.extractPhoneNumber
import com.talvovan.app.utils.CountryUtils
import com.talvovan.app.utils.PhoneCode
import com.talvovan.app.utils.validatePhone
import com.talvovan.app.utils.weak

import com.github.brilelio.bindable_property.bindableProperty

class PhoneCodeNumberViewModel : BaseViewModel() {
    var interactor by weak<PhoneCodeNumberInteractor>()

    var floatingHintEnabled by bindableProperty(true, true)

    /**
     * The callback reads fullPhoneNumber, so the reported full number uses whichever entry is
     * selected at that moment.
     */
    var phoneNumber by bindableProperty("", true, onChange = { interactor?.onPhoneNumberChange(fullPhoneNumber, it) })
    var phoneNumberError by bindableProperty("")

    val phoneCodes = PhoneCode().makeItems()
    var selectedPhoneCodeIndex by bindableProperty(0, true, onChange = {
        interactor?.onPhoneNumberChange(
            fullPhoneNumber,
            phoneNumber
        )
    })

    fun init(
        interactor: PhoneCodeNumberInteractor? = null,
        fullPhoneNumber: String = "",
        floatingHintEnabled: Boolean = true
    ) {
        this.interactor = interactor
        this.floatingHintEnabled = floatingHintEnabled
        this.fullPhoneNumber = fullPhoneNumber
    }

    /**
     * zwraca kod kraju + numer telefonu
     */
    var fullPhoneNumber
        get(): String {
            // Builds the result from the selected entry's string form. When the digits are empty,
            // trim drops the trailing space.
            return "${phoneCodes[selectedPhoneCodeIndex]} $phoneNumber".trim()
        }
        set(value) {
            // The digits are stored before the index changes. Any notification fired here can
            // therefore still carry the previous country's code.
            val (phoneCode, fullPhoneNumberWithoutPrefix) = value.extractPhoneNumber()
            phoneNumber = fullPhoneNumberWithoutPrefix

            // Phone codes in the list are stored with a leading '+'
            val formattedPhoneCode = if (phoneCode.startsWith('+')) phoneCode else "+$phoneCode"

            val newCountryIndex = phoneCodes.indexOfFirst {
                // Only PhoneCode.Item entries are matched, so any other kind of entry in the list
                // is skipped.
                it is PhoneCode.Item && it.phoneCode == formattedPhoneCode
            }

            // If no entry has the parsed code, the entry for the guessed current country is chosen
            // instead.
            val indexOfCurrentCountry = if (newCountryIndex == -1) {
                phoneCodes.indexOfFirst {
                    it is PhoneCode.Item && it.countryCode == currentCountryCode
                }
            } else newCountryIndex

            // If neither lookup finds an entry, the previous selection is kept.
            if (indexOfCurrentCountry != -1) {
                selectedPhoneCodeIndex = indexOfCurrentCountry
            }
        }

    val currentCountryCode: String?
        get() {
            return CountryUtils.guessCurrentCountryCode()
        }

    fun validatePhoneNumber() {
        val countryCode = phoneCodes[selectedPhoneCodeIndex].phoneCode
        // An empty result means valid, as isErrorEmpty checks.
        phoneNumberError = fullPhoneNumber.validatePhone(countryCode)
    }

    fun isErrorEmpty() = phoneNumberError.isEmpty()

    fun isPhoneNumberEmpty(): Boolean = phoneNumber.isEmpty()
}
