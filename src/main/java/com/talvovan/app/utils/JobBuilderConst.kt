/*
 * Defines the string keys under which job builder launch parameters travel as Intent extras;
 * JobBuilderHelper writes them, and any code reading those extras must use these same keys to find
 * the values.
 */
package com.talvovan.app.utils

object JobBuilderConst {
    const val SERVICE_EXTRA = "service"
    const val UNIT_EXTRA = "unit"
    const val ISSUE_EXTRA = "issue"
    const val DATE_TIME_EXTRA = "dateTime"
    const val TECH_ID_EXTRA = "techId"
    const val PROVINCE_EXTRA = "province"
    const val FROM_SEARCH_EXTRA = "from_search"
    const val SEARCH_UNIT_PATH_EXTRA = "search_unit_path"
    const val VENDOR_EXTRA = "vendor"
    const val VENDOR_SHORT_EXTRA = "vendor_short"
    const val IS_FAVORITE_VENDOR = "is_favorite_vendor"
    const val IS_FAVORITE_TECHNICIAN = "is_favorite_technician"
    const val OFFER_EXTRA = "offer"
    const val PARENT_INTENT_EXTRA = "parent_intent"
}
