/*
 * Enumerates activation code delivery channels, each paired with a lowercase string name.
 */
package com.talvovan.app.screens.authorization.activation

enum class CodeDeliveryMethod(val methodName: String) {
    SMS("sms"),
    EMAIL("email"),
    CALL_ME("call")
}
