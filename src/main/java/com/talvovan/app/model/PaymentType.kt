/*
 * Lists payment types with numeric ids and method names, and maps each type to a localized title,
 * an icon and an online flag; findById turns a stored id back into a type.
 */
package com.talvovan.app.model

import com.talvovan.app.R
import com.talvovan.app.ext.strRes

enum class PaymentType(val id: Int, val methodName: String) {
    NOT_SELECTED(0, ""),
    CASH(1, "Cash"),
    KNET(2, "KNET"),
    TAP(3, "Tap"),
    INTERNAL_CREDIT(4, "internal credit"),
    MYFATOORAH(5, "Myfatoorah"),
    /**
     * Shares its method name with KNET, so use id rather than methodName to tell types apart.
     */
    MYFATOORAH_KNET(6, "KNET"),
    MYFATOORAH_CARD(7, "Credit Card"),
    MYFATOORAH_MADA(8, "Mada"),
    UAE_DEBIT_CART(9, "Debit Card");

    /**
     * TAP, INTERNAL_CREDIT, MYFATOORAH and NOT_SELECTED fall through to an empty title.
     */
    fun title(): String {
        return when {
            this == CASH -> strRes(R.string.paymentOptionsMethodCash)
            this == KNET -> strRes(R.string.paymentOptionsMethodKnet)
            this == MYFATOORAH_KNET -> strRes(R.string.paymentOptionsMethodKnet)
            this == MYFATOORAH_CARD -> strRes(R.string.paymentOptionsMethodCard)
            this == MYFATOORAH_MADA -> strRes(R.string.paymentOptionsMethodMada)
            this == UAE_DEBIT_CART -> strRes(R.string.paymentOptionsMethodUAEDebitCard)
            else -> ""
        }
    }

    fun icon(): Int {
        return when (this) {
            KNET, MYFATOORAH_KNET -> R.drawable.ic_payments_knet
            MYFATOORAH_CARD -> R.drawable.ic_payment_credit_cards
            MYFATOORAH_MADA -> R.drawable.ic_payments_mada
            UAE_DEBIT_CART -> R.drawable.ic_payment_debit_cards
            else -> R.drawable.ic_payment_cash
        }
    }

    /**
     * Only NOT_SELECTED, CASH and INTERNAL_CREDIT count as offline, so TAP and MYFATOORAH are
     * online.
     */
    fun isOnline(): Boolean {
        return !(this == NOT_SELECTED || this == CASH || this == INTERNAL_CREDIT)
    }

    companion object {
        /**
         * For example, an id of 4 gives INTERNAL_CREDIT, while 10 or null gives null.
         */
        fun findById(id: Int?): PaymentType? {
            return PaymentType.values().firstOrNull { it.id == id }
        }
    }
}
