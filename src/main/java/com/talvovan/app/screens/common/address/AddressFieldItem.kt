/*
 * Models one string field of an address form: the value starts from the type's value clipped by
 * the rules, and changes are checked and reported through the optional Interactor. A
 * required-field message is exposed only while errors are shown, the field is required and the
 * value is blank.
 */
package com.talvovan.app.screens.common.address

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.github.brilelio.bindable_property.bindableProperty

data class AddressFieldItem(
        override val type: AddressItem.Type<String>,
        override var isEnable: Boolean,
        override var isEditable: Boolean,
        override var showValidationErrors: Boolean,
        override val rules: AddressItem.ValidationRules,
        var interactor: Interactor?,
) : BaseViewModel(), AddressItem<String, String> {

    val placeholder = type.placeholder

    override var value: String? by bindableProperty(
            initialValue(),
            true,
            ::validate,
            ::afterChange,
            null,
            true
    )

    // Starts from the type's value, cut down to the max length allowed by the rules.
    private fun initialValue(): String {
        // With maxLength 5, "Main Street" becomes "Main "; a null type value yields an empty
        // string.
        val value = type.value
                ?.let { value -> rules.maxLength?.let { maxLength -> value.takeIf { it.length <= maxLength.toInt() } ?: value.substring(0, maxLength.toInt()) } ?: value }
                .orEmpty()
        return value
    }

    private fun validate(newValue: String?): Boolean {
        // Without an interactor, every new value is accepted.
        return interactor?.validate(this, newValue) ?: true
    }

    private fun afterChange(newValue: String?) {
        interactor?.onChange(this, newValue)
    }

    override fun valueIsNullOrEmpty() = value.isNullOrBlank()

    override val error: String? get() {
        if (!showValidationErrors || !rules.required)
            return null

        // A whitespace-only value such as "  " counts as missing and gets the message.
        if (!valueIsNullOrEmpty() && (value?.isEmpty() == true).not())
            return null

        return strRes(R.string.locationFieldRequired)
    }

    interface Interactor {

        fun onChange(item: AddressFieldItem, value: String?)

        fun validate(item: AddressFieldItem, value: String?): Boolean
    }
}
