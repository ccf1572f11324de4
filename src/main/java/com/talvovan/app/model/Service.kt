/*
 * Describes one bookable service as a Parcelable value, so it can be passed between Android
 * components, with an icon lookup and cashback flags. writeToParcel and the nested Creator must
 * write and read the same fields in the same order: the plain fields first, then four optional
 * fields, each preceded by an int marker (0 absent, 1 present). The iconId getter turns the icon
 * name into a drawable id through the companion's string table and falls back to a default
 * drawable. EMPTY is a blank instance, and the cashback getters derive display state from
 * cashbackInfo.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.R
import com.talvovan.app.ext.isUserBuild
import timber.log.Timber
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Service(
    val id: Long,
    val name: String,
    val icon: Icon,
    val workerName: String,
    val priceNote: String,
    val priceNoteHidden: Boolean,
    val position: Int,
    val country: AddressCountry?,
    val city: City?,
    val isVendor: Boolean?,
    val cashbackInfo: CashbackInfo?
) : Parcelable, VendorsRoot {

    /**
     * Recomputed on every access with no caching, so an unmapped name logs an error each time the
     * getter is read.
     */
    val iconId: Int
        get() {
            // A result of 0 means the name has no entry in getIconIdFromName; Android never uses 0
            // as a valid resource id, so it serves as the not-found value.
            var iconId = getIconIdFromName(icon.name)
            if (iconId == 0) {
                Timber.e("Service icon is not found: ${icon.name}")
                // The fallback means the UI always gets a drawable; for example, a name missing
                // from the table yields ic_service_default instead of 0.
                iconId = R.drawable.ic_service_default
            }
            return iconId
        }

    /**
     * Wire layout: id, name, icon payload, workerName, priceNote, priceNoteHidden as 1/0,
     * position, then country, city, isVendor and cashbackInfo, each as a presence int followed by
     * its payload only when present. Any change here must be mirrored in Creator.createFromParcel,
     * otherwise every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The icon is written inline through its own writeToParcel, with no class name, so the
        // reader must know its type; Creator uses Icon.CREATOR for this.
        icon.writeToParcel(parcel, flags)
        parcel.writeString(workerName)
        parcel.writeString(priceNote)
        // Booleans are stored as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (priceNoteHidden) 1 else 0)
        parcel.writeInt(position)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        // The nullable Boolean needs two ints, a presence marker and then the value: isVendor =
        // false writes 1 then 0, while null writes a single 0.
        if (isVendor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVendor) 1 else 0)
        }
        if (cashbackInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Reads fields strictly in the order writeToParcel wrote them; Kotlin evaluates named
     * arguments in the order they appear at the call site, so the order listed below is the read
     * order.
     */
    class Creator : Parcelable.Creator<Service> {
        /**
         * Each readString()!! throws if a null string was stored; writeToParcel writes these
         * fields from non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel) = Service(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            icon = Icon.CREATOR.createFromParcel(parcel),
            workerName = parcel.readString()!!,
            priceNote = parcel.readString()!!,
            priceNoteHidden = parcel.readInt() != 0,
            position = parcel.readInt(),
            country = if (parcel.readInt() == 0) {
                null
            } else {
                // Country's creator comes from kotlinx.parcelize's parcelableCreator rather than a
                // CREATOR reference, but it consumes the same inline payload that
                // country.writeToParcel produced.
                parcelableCreator<AddressCountry>().createFromParcel(parcel)
            },
            city = if (parcel.readInt() == 0) {
                null
            } else {
                City.CREATOR.createFromParcel(parcel)
            },
            isVendor = if (parcel.readInt() == 0) {
                null
            } else {
                // Second int of the isVendor pair, read only when the presence marker was nonzero.
                parcel.readInt() != 0
            },
            cashbackInfo = if (parcel.readInt() != 0) {
                // The test is written the other way round from the other optional fields, but it
                // means the same thing: a nonzero marker means a payload follows.
                CashbackInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
    }

    /**
     * Lookup keys must match exactly, case included. A key does not always match its drawable
     * name; "service_hvac_icon", for example, maps to ic_service_cooling. Each new icon therefore
     * needs its own branch, and any unlisted name falls to the else branch and returns 0.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = Creator()

        // Map all service icons
        fun getIconIdFromName(iconName: String): Int = when (iconName) {
            "service_moving" -> R.drawable.ic_service_moving
            "service_electrical_icon" -> R.drawable.ic_service_electrical
            "service_cockroach_spray" -> R.drawable.ic_service_cockroach_spray
            "service_bag" -> R.drawable.ic_service_bag
            "service_can" -> R.drawable.ic_service_can
            "service_dishdasha" -> R.drawable.ic_service_dishdasha
            "service_gaming_computers" -> R.drawable.ic_service_gaming_computers
            "service_nano_protection" -> R.drawable.ic_service_nano_protection
            "service_health_v5" -> R.drawable.ic_service_health_v5
            "service_health_v6" -> R.drawable.ic_service_health_v6
            "service_bottle_and_soda" -> R.drawable.ic_service_bottle_and_soda
            "service_carpentry" -> R.drawable.ic_service_carpentry
            "service_head_scarf" -> R.drawable.ic_service_head_scarf
            "service_decor" -> R.drawable.ic_service_decor
            "service_dress" -> R.drawable.ic_service_dress
            "service_olive" -> R.drawable.ic_service_olive
            "service_shoes" -> R.drawable.ic_service_shoes
            "service_snack" -> R.drawable.ic_service_snack
            "service_socks" -> R.drawable.ic_service_socks
            "service_pest_control" -> R.drawable.ic_service_pest_control
            "service_water_tank" -> R.drawable.ic_service_water_tank
            "service_duct_cleaning_v1" -> R.drawable.ic_service_duct_cleaning_v1
            "service_computers_and_laptops" -> R.drawable.ic_service_computers_and_laptops
            "service_flowers" -> R.drawable.ic_service_flowers
            "service_sanitization_v1" -> R.drawable.ic_service_sanitization_v1
            "service_sanitization_v2" -> R.drawable.ic_service_sanitization_v2
            "service_sanitization_v3" -> R.drawable.ic_service_sanitization_v3
            "service_painting" -> R.drawable.ic_service_painting
            "service_termite_spray" -> R.drawable.ic_service_termite_spray
            "service_freezer" -> R.drawable.ic_service_freezer
            "service_vegetables" -> R.drawable.ic_service_vegetables
            "service_gym_equipment" -> R.drawable.ic_service_gym_equipment
            "service_personal_storage_v2" -> R.drawable.ic_service_personal_storage_v2
            "service_personal_storage_v3" -> R.drawable.ic_service_personal_storage_v3
            "service_software" -> R.drawable.ic_service_software
            "service_duvet_cover" -> R.drawable.ic_service_duvet_cover
            "service_cleaning_products" -> R.drawable.ic_service_cleaning_products
            "service_metal_railing" -> R.drawable.ic_service_metal_railing
            "service_network_icon" -> R.drawable.ic_service_network
            "service_swimming_pool" -> R.drawable.ic_service_swimming_pool
            "service_wallpapers" -> R.drawable.ic_service_wallpapers
            "service_gardening" -> R.drawable.ic_service_gardening
            "service_household_products" -> R.drawable.ic_service_household_products
            "service_moving_v2" -> R.drawable.ic_service_moving_v2
            "service_car_sanitization" -> R.drawable.ic_service_car_sanitization
            "service_juice_bottle" -> R.drawable.ic_service_juice_bottle
            "service_spray_two_types_pests" -> R.drawable.ic_service_spray_two_types_pests
            "service_fire_and_safety" -> R.drawable.ic_service_fire_and_safety
            "service_aluminum" -> R.drawable.ic_service_aluminum
            "service_suv_car_wash" -> R.drawable.ic_service_suv_car_wash
            "service_carpets" -> R.drawable.ic_service_carpets
            "service_ant_spray" -> R.drawable.ic_service_ant_spray
            "service_my_garage_and_car_wash" -> R.drawable.ic_service_my_garage_and_car_wash
            "service_fire_and_safety_new" -> R.drawable.ic_service_fire_and_safety_new
            "service_clothes" -> R.drawable.ic_service_clothes
            "service_tea_coffee" -> R.drawable.ic_service_tea_coffee
            "service_valet_and_hospitality" -> R.drawable.ic_service_valet_and_hospitality
            "service_networking" -> R.drawable.ic_service_networking
            "service_ipad_iphone" -> R.drawable.ic_service_ipad_iphone
            "service_shopping_cart_v1" -> R.drawable.ic_service_shopping_cart_v1
            "service_shopping_cart_v2" -> R.drawable.ic_service_shopping_cart_v2
            "service_breads_and_bakery" -> R.drawable.ic_service_breads_and_bakery
            "service_fruit_and_vegetable" -> R.drawable.ic_service_fruit_and_vegetable
            "service_suit" -> R.drawable.ic_service_suit
            "service_groceries" -> R.drawable.ic_service_groceries
            "service_water_tank_snow" -> R.drawable.ic_service_water_tank_snow
            "service_pcr_test" -> R.drawable.ic_service_pcr_test
            "service_suits_and_ties" -> R.drawable.ic_service_suits_and_ties
            "service_spray_three_types_pests" -> R.drawable.ic_service_spray_three_types_pests
            "service_bed_bug_spray" -> R.drawable.ic_service_bed_bug_spray
            "service_car_maintenance" -> R.drawable.ic_service_car_maintenance
            "service_printers" -> R.drawable.ic_service_printers
            "service_bed_sheets" -> R.drawable.ic_service_bed_sheets
            "service_italian_pasta" -> R.drawable.ic_service_italian_pasta
            "service_rodent_control" -> R.drawable.ic_service_rodent_control
            "service_textiles" -> R.drawable.ic_service_textiles
            "service_fuel_water" -> R.drawable.ic_service_fuel_water
            "service_pets_service" -> R.drawable.ic_service_pets_service
            "service_ventilation" -> R.drawable.ic_service_ventilation
            "service_palm_trees" -> R.drawable.ic_service_palm_trees
            "service_glass_works" -> R.drawable.ic_service_glass_works
            "service_furniture_assembly" -> R.drawable.ic_service_furniture_assembly
            "service_samsung" -> R.drawable.ic_service_samsung
            "service_ceramics" -> R.drawable.ic_service_ceramics
            "service_laundry_washing_machine" -> R.drawable.ic_service_laundry_washing_machine
            "service_plumbing_icon" -> R.drawable.ic_service_plumbing
            "service_metal_doors" -> R.drawable.ic_service_metal_doors
            "service_metal_works" -> R.drawable.ic_service_metal_works
            "service_dairy_products_and_eggs" -> R.drawable.ic_service_dairy_products_and_eggs
            "service_ironing" -> R.drawable.ic_service_ironing
            "service_curtains_and_upholstery" -> R.drawable.ic_service_curtains_and_upholstery
            "service_shirt_t_shirt" -> R.drawable.ic_service_shirt_t_shirt
            "service_underwear" -> R.drawable.ic_service_underwear
            "service_console_repair" -> R.drawable.ic_service_console_repair
            "service_locksmith" -> R.drawable.ic_service_locksmith
            "service_kfh_takaful_v1" -> R.drawable.ic_service_kfh_takaful_v1
            "service_kfh_takaful_v2" -> R.drawable.ic_service_kfh_takaful_v2
            "service_kfh_takaful_v3" -> R.drawable.ic_service_kfh_takaful_v3
            "service_trousers_pants" -> R.drawable.ic_service_trousers_pants
            "service_cleaning_icon" -> R.drawable.ic_service_cleaning
            "service_frozen_snowflake" -> R.drawable.ic_service_frozen_snowflake
            "service_meat_department" -> R.drawable.ic_service_meat_department
            "service_dressings_and_sauces" -> R.drawable.ic_service_dressings_and_sauces
            "service_photography" -> R.drawable.ic_service_photography
            "service_soda_bottle" -> R.drawable.ic_service_soda_bottle
            "service_hvac_icon" -> R.drawable.ic_service_cooling
            "service_laundry_1" -> R.drawable.ic_service_laundry_1
            "service_laundry_2" -> R.drawable.ic_service_laundry_2
            "service_laundry_3" -> R.drawable.ic_service_laundry_3
            "service_shutters" -> R.drawable.ic_service_shutters
            "service_clogged_drains" -> R.drawable.ic_service_clogged_drains
            "service_virtual_assistance" -> R.drawable.ic_service_virtual_assistance
            "service_handyman" -> R.drawable.ic_service_handyman
            "service_blinds" -> R.drawable.ic_service_blinds
            "service_bottle" -> R.drawable.ic_service_bottle
            "service_t_shirt" -> R.drawable.ic_service_t_shirt
            "service_camera" -> R.drawable.ic_service_camera
            "service_satellite_icon" -> R.drawable.ic_service_satellite
            "service_water_tank_cooling" -> R.drawable.ic_service_water_tank_cooling
            "service_fruits" -> R.drawable.ic_service_fruits
            "service_hijab_muslim" -> R.drawable.ic_service_hijab_muslim
            "service_sedan_car_wash" -> R.drawable.ic_service_sedan_car_wash
            "service_beauty_care_v1" -> R.drawable.ic_service_beauty_care_v1
            "service_dishdasha_2" -> R.drawable.ic_service_dishdasha_2
            "service_dishdasha_3" -> R.drawable.ic_service_dishdasha_3
            "service_jacket" -> R.drawable.ic_service_jacket
            else -> 0
        }

        /**
         * A placeholder with no location, vendor flag or cashback. hasCashback and
         * hasCashbackLabel are false for it, and when it is parceled each of its four optional
         * fields becomes a single 0 marker.
         */
        val EMPTY = Service(
            id = 0,
            name = "",
            icon = Icon("", ""),
            workerName = "",
            priceNote = "",
            priceNoteHidden = true,
            position = 0,
            country = null,
            city = null,
            isVendor = null,
            cashbackInfo = null
        )
    }

    /**
     * Null when there is no cashbackInfo; otherwise whatever badgeText holds.
     */
    val cashbackLabelText: String?
        get() {
            return cashbackInfo?.badgeText
        }

    val hasCashback: Boolean
        get() = cashbackInfo != null

    /**
     * Both conditions must hold: a service with cashback still shows no label unless isUserBuild()
     * returns true.
     */
    val hasCashbackLabel: Boolean
        get() = isUserBuild() && hasCashback
}
