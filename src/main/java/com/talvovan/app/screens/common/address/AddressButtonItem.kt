/*
 * Holds one tappable address field. Its bindable value starts from the field type's stored value,
 * so later changes notify observers. A tap only hands this item to the optional Interactor.
 */
package com.talvovan.app.screens.common.address

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes

import com.github.brilelio.bindable_property.bindableProperty

data class AddressButtonItem(
    override var type: AddressItem.Type<out Field>,
    override var isEnable: Boolean,
    override var isEditable: Boolean,
    override var showValidationErrors: Boolean,
    override val rules: AddressItem.ValidationRules,
    var interactor: Interactor?,
) : BaseViewModel(), AddressItem<Field, String> {

    val placeholder = type.placeholder

    override var value: String? by bindableProperty(type.value?.fieldValue())

    override fun valueIsNullOrEmpty(): Boolean = value.isNullOrBlank()

    override val error: String?
        get() {
            // The required-field message appears only when errors are being shown, the rules
            // require a value, and the value is null or blank. Otherwise this is null.
            return if (showValidationErrors && rules.required && (valueIsNullOrEmpty() || (value?.length == 0)))
                strRes(R.string.locationFieldRequired)
            else null
        }

    fun onClick() {
        interactor?.onButtonClick(this)
    }

    interface Interactor {
        fun onButtonClick(item: AddressButtonItem)
    }
}
