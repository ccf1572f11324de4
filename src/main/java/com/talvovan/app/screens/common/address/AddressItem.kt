/*
 * Models one address form field as a bindable observable. Each item pairs a Type, which fixes the
 * widget kind, the placeholder text and the typed payload, with ValidationRules, a mutable value,
 * enable and edit flags, and an error text. Type is a sealed hierarchy in which every subclass
 * binds exactly one InputType and one placeholder string resource, so a renderer can branch on
 * either the subclass or inputType. Each placeholder is resolved through strRes whenever a Type
 * instance is constructed.
 */
package com.talvovan.app.screens.common.address

import com.github.brilelio.bindable_property.BindableNotifier
import com.github.brilelio.bindable_property.BindableObservable
import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AddressCountryCity

/**
 * T is the payload type of the item's Type and V is the item's own value type; they are declared
 * independently, so value need not share Type.value's type.
 */
interface AddressItem<T: Any, V: Any?> : BindableObservable {

    override val bindableNotifier: BindableNotifier
    /**
     * The out projection lets an item hold a Type whose payload is any subtype of T.
     */
    val type: Type<out T>
    val rules: ValidationRules

    var value: V?
    var isEnable: Boolean
    var isEditable: Boolean
    var showValidationErrors: Boolean

    val error: String?

    fun valueIsNullOrEmpty(): Boolean

    /**
     * By default a field is optional and maxLength is null, meaning no length limit.
     */
    data class ValidationRules(
            val required: Boolean = false,
            val maxLength: Int? = null
    )

    /**
     * Because Type is sealed and all its subclasses are declared here, a when over Type can be
     * exhaustive without an else branch.
     */
    sealed class Type<T: Any>(
            val inputType: InputType,
            val placeholder: String,
            open var value: T?
    ) {
        /**
         * In the subclasses below, MAP is used only by Coordinates and MULTILINE only by
         * ExtraDirections. BUTTON is used by Region, Area and Neighborhood, and SINGLE by the
         * remaining String fields.
         */
        enum class InputType {
            SINGLE,
            MULTILINE,
            BUTTON,
            MAP
        }

        /**
         * The model class is fully qualified because the nested name Coordinates shadows it inside
         * Type; Area and Neighborhood do the same.
         */
        data class Coordinates(override var value: com.talvovan.app.model.Coordinates?) : Type<com.talvovan.app.model.Coordinates>(
                inputType = InputType.MAP,
                placeholder = strRes(R.string.locationMapPlaceholder),
                value = value)
        data class Region(override var value: AddressCountryCity?) : Type<AddressCountryCity>(
                inputType = InputType.BUTTON,
                placeholder = strRes(R.string.locationRegionPlaceholder),
                value = value)
        data class Area(override var value: com.talvovan.app.model.Area?) : Type<com.talvovan.app.model.Area>(
                inputType = InputType.BUTTON,
                placeholder = strRes(R.string.locationAreaPlaceholder),
                value = value)
        data class Neighborhood(override var value: com.talvovan.app.model.Neighborhood?) : Type<com.talvovan.app.model.Neighborhood>(
                inputType = InputType.BUTTON,
                placeholder = strRes(R.string.locationNeighborhoodPlaceholder),
                value = value)
        /**
         * Building through Office all hold a String, use SINGLE input and differ only in their
         * placeholder.
         */
        data class Building(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationBuildingPlaceholder),
                value = value)
        data class Street(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationStreetPlaceholder),
                value = value)
        data class Block(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationBlockPlaceholder),
                value = value)
        data class Villa(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationVillaPlaceholder),
                value = value)
        data class House(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationHousePlaceholder),
                value = value)
        data class Avenue(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationAvenuePlaceholder),
                value = value)
        data class Floor(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationFloorPlaceholder),
                value = value)
        data class Office(override var value: String?) : Type<String>(
                inputType = InputType.SINGLE,
                placeholder = strRes(R.string.locationOfficePlaceholder),
                value = value)
        data class ExtraDirections(override var value: String?) : Type<String>(
                inputType = InputType.MULTILINE,
                placeholder = strRes(R.string.locationExtraDirectionsPlaceholder),
                value = value)
    }
}
