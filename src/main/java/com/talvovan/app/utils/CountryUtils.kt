/*
 * Looks up per-country settings from fixed tables keyed by two-letter country codes: flag
 * drawable, dialing code, phone length limits, currency, fee decimal places, legal page links and
 * support numbers. Each xForCountry method reads one table and falls back to an empty string, zero
 * or a default number when the key is missing. The no-argument getters pass
 * RegionPrefs.countryCode to their xForCountry counterpart. The link lookups also pick the entry
 * for GeneralPrefs.language, so results follow whatever those preferences hold at call time.
 */
package com.talvovan.app.utils

import androidx.core.os.ConfigurationCompat
import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.model.Price
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs

class CountryUtils {
    companion object {
        const val SUPPORT_EMAIL_SAUDI_ARABIA = "support@servicedesk.example"

        /**
         * Values are drawable resource ids; a country missing here gets 0 from flagResForCountry,
         * which Android treats as no resource.
         */
        private val FLAGS: Map<String, Int> = mapOf(
            "KW" to R.drawable.ic_country_flag_kwt,
            "SA" to R.drawable.ic_country_flag_sau,
            "AE" to R.drawable.ic_country_flag_uae
        )

        /**
         * Dialing codes keep the leading plus, and the two length tables below are keyed by these
         * strings, so changing a code here re-keys them too.
         */
        private val PHONE_CODES: Map<String, String> = mapOf(
            "KW" to "+965",
            "SA" to "+966",
            "AE" to "+971"
        )

        // Keyed by phone code, not by country code
        private val PHONE_MIN_LENGTH: Map<String?, Int> = mapOf(
            PHONE_CODES["KW"] to 10,
            PHONE_CODES["SA"] to 12,
            PHONE_CODES["AE"] to 12
        )

        /**
         * Together with the minimum table, this gives KW a range of 10 to 12 and SA and AE exactly
         * 12.
         */
        private val PHONE_MAX_LENGTH: Map<String?, Int> = mapOf(
            PHONE_CODES["KW"] to 12,
            PHONE_CODES["SA"] to 12,
            PHONE_CODES["AE"] to 12
        )

        /**
         * Currency codes handed to Price.Currency.parse by currencyForCountry; a country missing
         * here passes null to it.
         */
        private val CURRENCIES: Map<String, String> = mapOf(
            "KW" to "KWD",
            "SA" to "SAR",
            "AE" to "AED"
        )

        /**
         * Nested by country, then by language; the link getters return an empty string when either
         * level has no entry.
         */
        private val TERMS_LINKS: Map<String, Map<SupportedLanguage, String>> = mapOf(
            "KW" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/kw/ar/term-condition",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/kw/en/term-condition"
            ),
            "SA" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/sa/ar/term-condition",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/sa/en/term-condition"
            ),
            "AE" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/ae/ar/term-condition",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/ae/en/term-condition"
            )
        )

        private val PRIVACY_POLICY_LINKS: Map<String, Map<SupportedLanguage, String>> = mapOf(
            "KW" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/kw/ar/privacy-policy",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/kw/en/privacy-policy"
            ),
            "SA" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/sa/ar/privacy-policy",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/sa/en/privacy-policy"
            ),
            "AE" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/ae/ar/privacy-policy",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/ae/en/privacy-policy"
            )
        )

        private val COMMERCIAL_LINKS: Map<String, Map<SupportedLanguage, String>> = mapOf(
            "KW" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/kw/ar/term-condition#commercial",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/kw/en/term-condition#commercial"
            ),
            "SA" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/sa/ar/term-condition#commercial",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/sa/en/term-condition#commercial"
            ),
            "AE" to mapOf(
                SupportedLanguage.ARABIC to "https://servicedesk.example/ae/ar/term-condition#commercial",
                SupportedLanguage.ENGLISH to "https://servicedesk.example/ae/en/term-condition#commercial"
            )
        )

        /**
         * Only KW and SA have entries, so supportPhoneNumberForCountry("AE") returns an empty
         * string.
         */
        private val SUPPORT_PHONE_NUMBER: Map<String, String> = mapOf(
            "KW" to "+96520000000",
            "SA" to "+966500000000"
        )

        /**
         * Returned by supportPhoneNumber for every non-user build, whatever the stored region is.
         */
        private val TECHNICIAN_APP_SUPPORT_PHONE_NUMBER: String = "+96520000000"

        /**
         * Fee precision is 3 for KW and 2 for SA and AE; maxDecimalPlacesForCountry gives any
         * other code 3.
         */
        private val MAX_FEE_DECIMAL_PLACES: Map<String, Int> = mapOf(
            "KW" to 3,
            "SA" to 2,
            "AE" to 2
        )

        /**
         * guessCurrentCountryCode checks device locales against this list, and
         * getSupportedCountryCodes returns it in this order.
         */
        private val supportedCountryCodes: List<String> = listOf("KW", "SA", "AE")

        /**
         * SA is left out, so isProvinceAreaCountry("SA") is false.
         */
        private val PROVINCE_AREA_COUNTRIES: List<String> = listOf("KW", "AE")

        /**
         * Reads GeneralPrefs.language on each call, so the link changes as soon as the app
         * language does.
         */
        fun commercialLinkForCountry(countryCode: String): String {
            return COMMERCIAL_LINKS[countryCode]?.get(GeneralPrefs.language) ?: ""
        }

        fun currencyForCountry(countryCode: String): Price.Currency {
            return Price.Currency.parse(CURRENCIES[countryCode])
        }

        fun flagResForCountry(countryCode: String): Int {
            return FLAGS[countryCode] ?: 0
        }

        /**
         * A stored region wins even if it is not in supportedCountryCodes. Only when it is null or
         * empty does the first device locale decide, and an unsupported or null country falls back
         * to KW. Example: with no stored region and a US English locale the locale gives "US",
         * which is not listed, so the method returns "KW".
         */
        fun guessCurrentCountryCode(): String? {
            var countryCode: String? = RegionPrefs.countryCode

            if (countryCode.isNullOrEmpty()) {
                countryCode = ConfigurationCompat.getLocales(App.app.resources.configuration).get(0)?.country

                if (!supportedCountryCodes.contains(countryCode)) {
                    countryCode = "KW"
                }
            }
            return countryCode
        }

        fun isProvinceAreaCountry(countryCode: String): Boolean {
            return PROVINCE_AREA_COUNTRIES.contains(countryCode)
        }

        fun maxDecimalPlacesForCountry(countryCode: String): Int {
            return MAX_FEE_DECIMAL_PLACES[countryCode] ?: 3
        }

        /**
         * The key is a dialing code such as the value of currentCountryPhoneCode, not a country
         * code; an unknown code gets 12.
         */
        fun maxPhoneLength(phoneCode: String): Int {
            return PHONE_MAX_LENGTH[phoneCode] ?: 12
        }

        /**
         * Unknown dialing codes default to 10, so minPhoneLength("+965") and minPhoneLength("+1")
         * both return 10.
         */
        fun minPhoneLength(phoneCode: String): Int {
            return PHONE_MIN_LENGTH[phoneCode] ?: 10
        }

        fun phoneCodeForCountry(countryCode: String): String {
            return PHONE_CODES[countryCode] ?: ""
        }

        fun privacyPolicyLinkForCountry(countryCode: String): String {
            return PRIVACY_POLICY_LINKS[countryCode]?.get(GeneralPrefs.language) ?: ""
        }

        /**
         * User builds look up the stored region's number, which is empty for AE; other builds get
         * the single technician number.
         */
        fun supportPhoneNumber(): String {
            return if (isUserBuild()) supportPhoneNumberForCountry(RegionPrefs.countryCode)
            else TECHNICIAN_APP_SUPPORT_PHONE_NUMBER
        }

        fun supportPhoneNumberForCountry(countryCode: String): String {
            return SUPPORT_PHONE_NUMBER[countryCode] ?: ""
        }

        fun termsLinkForCountry(countryCode: String): String {
            return TERMS_LINKS[countryCode]?.get(GeneralPrefs.language) ?: ""
        }

        /**
         * This and the getters below resolve RegionPrefs.countryCode at each call rather than
         * caching it.
         */
        fun commercialLink(): String {
            return commercialLinkForCountry(RegionPrefs.countryCode)
        }

        fun currentCountryFlagRes(): Int {
            return flagResForCountry(RegionPrefs.countryCode)
        }

        fun currentCountryPhoneCode(): String {
            return phoneCodeForCountry(RegionPrefs.countryCode)
        }

        fun getSupportedCountryCodes(): List<String> {
            return supportedCountryCodes
        }

        fun privacyPolicyLink(): String {
            return privacyPolicyLinkForCountry(RegionPrefs.countryCode)
        }

        fun termsLink(): String {
            return termsLinkForCountry(RegionPrefs.countryCode)
        }
    }
}
