/*
 * Builds the ordered list of address form items for three country layouts, with one function per
 * country. Every function takes the same flags and passes the same DynamicAddressViewModel as the
 * interactor of each map, button and text item. Item values come from the optional Address and
 * AddressCountryCity, so a null address passes null into every Type. The location, region and
 * extra-directions items are added only when their flags are set; the other items are always
 * added. The mutable builder list is copied with toList before it is returned.
 */
package com.talvovan.app.screens.common.address

import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCountryCity

/**
 * Has no state; the builders live in the companion so callers reach them through the class name
 * without an instance.
 */
class AddressFieldHelper {
    companion object {
        /**
         * UAE layout, in order: Coordinates, Region, Area, Street, Villa, Floor, Office,
         * ExtraDirections. For example, with showLocation false, showRegion true and
         * extraDirectionsVisible false it returns six items: Region, Area, Street, Villa, Floor,
         * Office.
         */
        fun buildFieldsUAE(
            interactor: DynamicAddressViewModel,
            address: Address?,
            countryCity: AddressCountryCity?,
            showLocation: Boolean,
            showRegion: Boolean,
            editable: Boolean,
            regionEnabled: Boolean,
            showValidationErrors: Boolean,
            provinceEnabled: Boolean,
            extraDirectionsVisible: Boolean
        ): List<AddressItem<out Any, out Any>> {
            // Items are appended in display order, and the returned list keeps exactly this order,
            // so moving an add call reorders the form.
            val list = mutableListOf<AddressItem<out Any, out Any>>()

            // In this layout the map item is created with required = true. Kuwait builds the same
            // item with required = false.
            if (showLocation)
                list.add(
                    AddressMapItem(
                        type = AddressItem.Type.Coordinates(address?.coordinates),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = true),
                        interactor = interactor,
                    )
                )

            // Region is seeded from countryCity, not from address. When regionEnabled is false the
            // button is disabled and also not editable, whatever editable says, because isEditable
            // is editable && regionEnabled.
            if (showRegion)
                list.add(
                    AddressButtonItem(
                        type = AddressItem.Type.Region(countryCity),
                        isEnable = regionEnabled,
                        isEditable = editable && regionEnabled,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = true),
                        interactor = interactor,
                    )
                )

            // Area is always added but follows provinceEnabled in the same way Region follows
            // regionEnabled. With editable true and provinceEnabled false it is shown disabled and
            // read-only.
            list.add(
                AddressButtonItem(
                    type = AddressItem.Type.Area(address?.area),
                    isEnable = provinceEnabled,
                    isEditable = editable && provinceEnabled,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true),
                    interactor = interactor,
                )
            )

            // Street is required, and its second ValidationRules argument is 100, passed
            // positionally.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Street(address?.street),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true, 100),
                    interactor = interactor,
                )
            )

            // Villa reads its value from address.house, the same property the other two layouts
            // use for House. It has the same rules as Street.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Villa(address?.house),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true, 100),
                    interactor = interactor,
                )
            )

            // Floor is optional, with a second rules argument of 5.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Floor(address?.floor),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(
                        required = false,
                        5
                    ),
                    interactor = interactor,
                )
            )

            // Office reads its value from address.apartment. It is optional, with a second rules
            // argument of 10.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Office(address?.apartment),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(
                        required = false,
                        10
                    ),
                    interactor = interactor,
                )
            )

            // Extra directions is optional, with a second rules argument of 500. It is left out
            // entirely when extraDirectionsVisible is false.
            if (extraDirectionsVisible)
                list.add(
                    AddressFieldItem(
                        type = AddressItem.Type.ExtraDirections(address?.extraDirections),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(
                            required = false,
                            500
                        ),
                        interactor = interactor,
                    )
                )

            // Returns a new List copy of the builder, so the mutable list itself is not handed to
            // the caller.
            return list.toList()
        }

        /**
         * Kuwait layout, in order: Coordinates, Region, Area, Block, Street, House, Avenue, Floor,
         * Office, ExtraDirections. With every flag true it returns ten items. Compared with the
         * UAE layout it adds Block and Avenue, uses House where UAE uses Villa, and builds
         * Coordinates with required = false.
         */
        fun buildFieldsKuwait(
            interactor: DynamicAddressViewModel,
            address: Address?,
            countryCity: AddressCountryCity?,
            showLocation: Boolean,
            showRegion: Boolean,
            editable: Boolean,
            regionEnabled: Boolean,
            showValidationErrors: Boolean,
            provinceEnabled: Boolean,
            extraDirectionsVisible: Boolean
        ): List<AddressItem<out Any, out Any>> {
            val list = mutableListOf<AddressItem<out Any, out Any>>()

            // Same map item as the other layouts except that required is false here.
            if (showLocation)
                list.add(
                    AddressMapItem(
                        type = AddressItem.Type.Coordinates(address?.coordinates),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = false),
                        interactor = interactor,
                    )
                )

            // Region is gated exactly as in the UAE layout: disabled and read-only whenever
            // regionEnabled is false.
            if (showRegion)
                list.add(
                    AddressButtonItem(
                        type = AddressItem.Type.Region(countryCity),
                        isEnable = regionEnabled,
                        isEditable = editable && regionEnabled,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = true),
                        interactor = interactor,
                    )
                )

            // Area follows provinceEnabled for both enablement and editability, as in the UAE
            // layout.
            list.add(
                AddressButtonItem(
                    type = AddressItem.Type.Area(address?.area),
                    isEnable = provinceEnabled,
                    isEditable = editable && provinceEnabled,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true),
                    interactor = interactor,
                )
            )

            // Block reads its value from address.misc. It is required, with a second rules
            // argument of 10. Only this layout adds a Block item.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Block(address?.misc),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true, 10),
                    interactor = interactor,
                )
            )

            // Street keeps the UAE rules: required, with a second argument of 100.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Street(address?.street),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true,100),
                    interactor = interactor,
                )
            )

            // House reads address.house and is required with a second argument of 100. It takes
            // the place that Villa holds in the UAE layout.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.House(address?.house),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true,100),
                    interactor = interactor,
                )
            )


            // Avenue is optional, with a second rules argument of 10. Only the Kuwait layout adds
            // it, and it sits between House and Floor.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Avenue(address?.avenue),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = false,10),
                    interactor = interactor,
                )
            )

            // Floor is optional, with a second rules argument of 5, matching the other layouts.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Floor(address?.floor),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = false, 5),
                    interactor = interactor,
                )
            )

            // Office reads address.apartment and is optional, with a second rules argument of 10.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Office(address?.apartment),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = false, 10),
                    interactor = interactor,
                )
            )

            // Extra directions is added only when extraDirectionsVisible is true. It is optional,
            // with a second rules argument of 500.
            if (extraDirectionsVisible)
                list.add(
                    AddressFieldItem(
                        type = AddressItem.Type.ExtraDirections(address?.extraDirections),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(
                            required = false,
                            500
                        ),
                        interactor = interactor,
                    )
                )

            // Returns a new List copy so the builder list is not handed out.
            return list.toList()
        }

        /**
         * Saudi Arabia layout, in order: Coordinates, Region, Neighborhood, Street, House, Floor,
         * Office, ExtraDirections. With every flag true it returns eight items. It puts
         * Neighborhood where the other layouts put Area, and it has no Block or Avenue.
         */
        fun buildFieldsSaudiArabia(
            interactor: DynamicAddressViewModel,
            address: Address?,
            countryCity: AddressCountryCity?,
            showLocation: Boolean,
            showRegion: Boolean,
            editable: Boolean,
            regionEnabled: Boolean,
            showValidationErrors: Boolean,
            provinceEnabled: Boolean,
            extraDirectionsVisible: Boolean
        ): List<AddressItem<out Any, out Any>> {
            val list = mutableListOf<AddressItem<out Any, out Any>>()

            // The map item is required here, as in the UAE layout.
            if (showLocation)
                list.add(
                    AddressMapItem(
                        type = AddressItem.Type.Coordinates(address?.coordinates),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = true),
                        interactor = interactor,
                    )
                )

            // Region is seeded from countryCity and is disabled and read-only whenever
            // regionEnabled is false.
            if (showRegion)
                list.add(
                    AddressButtonItem(
                        type = AddressItem.Type.Region(countryCity),
                        isEnable = regionEnabled,
                        isEditable = editable && regionEnabled,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(required = true),
                        interactor = interactor,
                    )
                )

            // Neighborhood reads address.neighborhood and takes over Area's gating:
            // provinceEnabled decides whether it is enabled, and together with editable whether it
            // can be edited.
            list.add(
                AddressButtonItem(
                    type = AddressItem.Type.Neighborhood(address?.neighborhood),
                    isEnable = provinceEnabled,
                    isEditable = editable && provinceEnabled,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true),
                    interactor = interactor,
                )
            )

            // Street is required, with a second rules argument of 100.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Street(address?.street),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true, 100),
                    interactor = interactor,
                )
            )

            // House reads address.house and is required with a second argument of 100, as in the
            // Kuwait layout.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.House(address?.house),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = true, 100),
                    interactor = interactor,
                )
            )

            // Floor is optional, with a second rules argument of 5.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Floor(address?.floor),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(required = false, 5),
                    interactor = interactor,
                )
            )

            // Office reads address.apartment and is optional, with a second rules argument of 10.
            list.add(
                AddressFieldItem(
                    type = AddressItem.Type.Office(address?.apartment),
                    isEnable = true,
                    isEditable = editable,
                    showValidationErrors = showValidationErrors,
                    rules = AddressItem.ValidationRules(
                        required = false,
                        10
                    ),
                    interactor = interactor,
                )
            )

            // Extra directions is added only when extraDirectionsVisible is true. It is optional,
            // with a second rules argument of 500.
            if (extraDirectionsVisible)
                list.add(
                    AddressFieldItem(
                        type = AddressItem.Type.ExtraDirections(address?.extraDirections),
                        isEnable = true,
                        isEditable = editable,
                        showValidationErrors = showValidationErrors,
                        rules = AddressItem.ValidationRules(
                            required = false,
                            500
                        ),
                        interactor = interactor,
                    )
                )

            // Returns a new List copy of the builder.
            return list.toList()
        }
    }
}
