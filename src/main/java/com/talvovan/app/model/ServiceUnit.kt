/*
 * ServiceUnit is an immutable data class describing one selectable unit of a service, with a
 * position, an icon, optional vendor and sub-category flags, and optional cashback details. It
 * implements Parcelable by hand: writeToParcel and the CREATOR in the companion object must read
 * and write the same fields in the same order. Display helpers are computed from the stored fields
 * on every access. The icon is resolved by mapping its name through a fixed lookup table to a
 * drawable, and a default drawable is used when the name is not in the table.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.R
import com.talvovan.app.ext.isUserBuild

/**
 * The lint check is suppressed because the CREATOR is written out by hand in the companion object
 * below rather than generated.
 */
@SuppressLint("ParcelCreator")
data class ServiceUnit(
    val id: Long,
    val serviceId: Long,
    val name: String,
    val icon: Icon,
    val position: Int,
    val isExclusive: Boolean,
    val isVendor: Boolean?,
    val hasSubCategory: Boolean?,
    val path: String?,
    val vendorId: Long?,
    val cashbackInfo: CashbackInfo?
) : Parcelable, VendorsRoot {

    /**
     * Computed on every read, never cached. For example, an icon named "unit_plumbing" resolves to
     * R.drawable.ic_unit_plumbing, while a name missing from the table returns 0 and falls back to
     * R.drawable.ic_unit_default.
     */
    val iconId: Int
        get() {
            // takeIf turns the 0 "no match" result into null so the elvis operator can supply the
            // default drawable. A real resource id is never 0, so no valid match is lost this way.
            return getIconIdFromName(icon.name).takeIf { it != 0 } ?: R.drawable.ic_unit_default
        }

    /**
     * True whenever a CashbackInfo object is present, whatever its contents.
     */
    val hasCashback: Boolean
        get() = cashbackInfo != null

    /**
     * Both conditions must hold. Cashback data alone is not enough: isUserBuild() must also return
     * true for the label to count as present.
     */
    val hasCashbackLabel: Boolean
        get() = isUserBuild() && hasCashback

    /**
     * Null whenever cashbackInfo is null; otherwise it passes through the badge text unchanged.
     */
    val cashbackLabelText: String?
        get() = cashbackInfo?.badgeText

    /**
     * Returns 0 because none of the written fields is flagged as a special object such as a file
     * descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field is written in declaration order, and createFromParcel reads them back in exactly
     * that order, so both sides must change together. Each nullable non-string field is written as
     * a presence int (0 means null, 1 means a value follows) and then the value. For example,
     * vendorId = 42 writes 1 then 42L, and vendorId = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(serviceId)
        writeString(name)
        // The icon is written inline through its own writeToParcel, with no class name or length
        // marker. The reader must therefore call Icon.CREATOR directly at this same point in the
        // stream.
        icon.writeToParcel(parcel, flags)
        writeInt(position)
        // Booleans are stored as ints 1 or 0. The reader treats any nonzero value as true.
        writeInt(if (isExclusive) 1 else 0)
        // Two ints distinguish null from false. For example, null writes 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (isVendor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isVendor) 1 else 0)
        }
        if (hasSubCategory == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasSubCategory) 1 else 0)
        }
        // writeString handles null on its own and readString returns it as null, so path needs no
        // presence flag.
        writeString(path)
        if (vendorId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(vendorId)
        }
        // Like icon, cashbackInfo is nested inline after its presence flag, so
        // CashbackInfo.CREATOR must consume exactly what its writeToParcel produced.
        if (cashbackInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cashbackInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * The companion object holds the Parcelable creator, shared constants, and the icon-name
     * lookup used by iconId.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceUnit> = object : Parcelable.Creator<ServiceUnit> {
            // The reads mirror writeToParcel step by step. Named arguments are evaluated in source
            // order, so their order here is the stream order. The !! on name throws a
            // NullPointerException if the parcel holds a null string at that position.
            override fun createFromParcel(parcel: Parcel): ServiceUnit = with(parcel) {
                ServiceUnit(
                    id = readLong(),
                    serviceId = readLong(),
                    name = readString()!!,
                    icon = Icon.CREATOR.createFromParcel(parcel),
                    position = readInt(),
                    isExclusive = readInt() != 0,
                    isVendor = when (readInt()) {
                        // A presence flag of 0 yields null and consumes nothing more. Any other
                        // flag value consumes one further int as the boolean.
                        0 -> null
                        else -> readInt() != 0
                    },
                    hasSubCategory = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    },
                    path = readString(),
                    vendorId = when (readInt()) {
                        // A nonzero presence flag is followed by a long here, not an int, matching
                        // writeLong(vendorId) on the write side.
                        0 -> null
                        else -> readLong()
                    },
                    cashbackInfo = if (readInt() != 0) CashbackInfo.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Required by Parcelable.Creator for building typed arrays. Every slot starts as null.
            override fun newArray(size: Int): Array<ServiceUnit?> {
                return arrayOfNulls(size)
            }
        }
        val PATH_SEPARATOR = " / "
        /**
         * Every nullable field is null, so hasCashback and hasCashbackLabel are false and
         * cashbackLabelText is null for this instance.
         */
        val EMPTY = ServiceUnit(0L, 0L, "", Icon.EMPTY, 0, false, null, null, null, null, null)

        // Returns 0 when the icon name has no matching drawable
        fun getIconIdFromName(iconName: String): Int {
            // Matching is exact and case-sensitive against icon.name, and there is no prefix
            // stripping or normalisation. Keys must be entered exactly as the names arrive, even
            // where they differ from the drawable names. For example, "unit_loundry_1" maps to
            // ic_unit_laundry_1, "split_unit" to ic_unit_split, and "sink" has no unit_ prefix. A
            // new icon needs both a drawable and a branch here; otherwise the else branch returns
            // 0 and iconId shows the default drawable.
            return when (iconName) {
                "unit_ventilation"                  -> R.drawable.ic_unit_ventilation
                "unit_glass_works"                  -> R.drawable.ic_unit_glass_works
                "unit_loundry_1"                    -> R.drawable.ic_unit_laundry_1
                "unit_loundry_2"                    -> R.drawable.ic_unit_laundry_2
                "unit_loundry_3"                    -> R.drawable.ic_unit_laundry_3
                "unit_swimming_pool"                -> R.drawable.ic_unit_swimming_pool
                "unit_water_tank_snow"              -> R.drawable.ic_unit_water_tank_snow
                "unit_carpets"                      -> R.drawable.ic_unit_carpets
                "unit_metal_doors"                  -> R.drawable.ic_unit_metal_doors
                "unit_metal_works"                  -> R.drawable.ic_unit_metal_works
                "unit_networking"                   -> R.drawable.ic_unit_networking
                "unit_aluminum"                     -> R.drawable.ic_unit_aluminum
                "unit_deep_cleaning"                -> R.drawable.ic_unit_deep_cleaning
                "unit_decor"                        -> R.drawable.ic_unit_decor
                "unit_dents"                        -> R.drawable.ic_unit_dents
                "unit_doors"                        -> R.drawable.ic_unit_doors
                "unit_dress"                        -> R.drawable.ic_unit_dress
                "unit_pumps"                        -> R.drawable.ic_unit_pumps
                "unit_car_maintenance"              -> R.drawable.ic_unit_car_maintenance
                "unit_shoes"                        -> R.drawable.ic_unit_shoes
                "unit_socks"                        -> R.drawable.ic_unit_socks
                "unit_sofas"                        -> R.drawable.ic_unit_sofas
                "unit_ac_and_ventilation_v1"        -> R.drawable.ic_unit_ac_and_ventilation_v1
                "ac_central"                        -> R.drawable.ic_unit_ac_central
                "unit_satellite"                    -> R.drawable.ic_unit_satellite
                "unit_suv_car_wash"                 -> R.drawable.ic_unit_suv_car_wash
                "unit_spray_two_types_pests"        -> R.drawable.ic_unit_spray_two_types_pests
                "unit_kitchen_hood_cleaning"        -> R.drawable.ic_unit_kitchen_hood_cleaning
                "piping_water_tanks"                -> R.drawable.ic_unit_piping_water_tanks
                "unit_plumbing"                     -> R.drawable.ic_unit_plumbing
                "boiler"                            -> R.drawable.ic_unit_boiler
                "unit_bed_sheets"                   -> R.drawable.ic_unit_bed_sheets
                "appartment"                        -> R.drawable.ic_unit_appartment
                "unit_suits_and_ties"               -> R.drawable.ic_unit_suits_and_ties
                "unit_palm_trees"                   -> R.drawable.ic_unit_palm_trees
                "unit_underwear"                    -> R.drawable.ic_unit_underwear
                "unit_rodent_control"               -> R.drawable.ic_unit_rodent_control
                "unit_valet_and_hospitality"        -> R.drawable.ic_unit_valet_and_hospitality
                "unit_dishdasha_2"                  -> R.drawable.ic_unit_dishdasha_2
                "unit_dishdasha_3"                  -> R.drawable.ic_unit_dishdasha_3
                "unit_locksmith"                    -> R.drawable.ic_unit_locksmith
                "shower_bathtub"                    -> R.drawable.ic_unit_shower_bathtub
                "filters"                           -> R.drawable.ic_unit_filters
                "unit_household_products"           -> R.drawable.ic_unit_household_products
                "unit_printers"                     -> R.drawable.ic_unit_printers
                "unit_wooden_doors"                 -> R.drawable.ic_unit_wooden_doors
                "unit_my_garage_and_car_wash"       -> R.drawable.ic_unit_my_garage_and_car_wash
                "unit_samsung"                      -> R.drawable.ic_unit_samsung
                "unit_textiles"                     -> R.drawable.ic_unit_textiles
                "unit_floor_polishing"              -> R.drawable.ic_unit_floor_polishing
                "unit_dish_washer"                  -> R.drawable.ic_unit_dish_washer
                "unit_bed_bug_spray"                -> R.drawable.ic_unit_bed_bug_spray
                "unit_ipad"                         -> R.drawable.ic_unit_ipad
                "unit_car_battery"                  -> R.drawable.ic_unit_car_battery
                "unit_pets_service"                 -> R.drawable.ic_unit_pets_service
                "unit_ceramics"                     -> R.drawable.ic_unit_ceramics
                "split_unit"                        -> R.drawable.ic_unit_split
                "unit_console_repair"               -> R.drawable.ic_unit_console_repair
                "unit_exterior_facade"              -> R.drawable.ic_unit_exterior_facade
                "unit_kfh_takaful_v1"               -> R.drawable.ic_unit_kfh_takaful_v1
                "unit_kfh_takaful_v2"               -> R.drawable.ic_unit_kfh_takaful_v2
                "unit_kfh_takaful_v3"               -> R.drawable.ic_unit_kfh_takaful_v3
                "unit_trousers_pants"               -> R.drawable.ic_unit_trousers_pants
                "unit_move_in_cleaning"             -> R.drawable.ic_unit_move_in_cleaning
                "unit_car_oil_and_filter"           -> R.drawable.ic_unit_car_oil_and_filter
                "unit_cockroach_spray"              -> R.drawable.ic_unit_cockroach_spray
                "unit_gaming_computers"             -> R.drawable.ic_unit_gaming_computers
                "unit_personal_storage_1"           -> R.drawable.ic_unit_personal_storage_1
                "unit_personal_storage_2"           -> R.drawable.ic_unit_personal_storage_2
                "unit_dishdasha"                    -> R.drawable.ic_unit_dishdasha
                "unit_nano_protection"              -> R.drawable.ic_unit_nano_protection
                "unit_clogged_drains"               -> R.drawable.ic_unit_clogged_drains
                "unit_health_v5"                    -> R.drawable.ic_unit_health_v5
                "unit_health_v6"                    -> R.drawable.ic_unit_health_v6
                "sink"                              -> R.drawable.ic_unit_sink
                "plumbing_toilet"                   -> R.drawable.ic_unit_plumbing_toilet
                "unit_carpentry"                    -> R.drawable.ic_unit_carpentry
                "unit_car_shades"                   -> R.drawable.ic_unit_car_shades
                "house"                             -> R.drawable.ic_unit_house
                "unit_fire_and_safety_new"          -> R.drawable.ic_unit_fire_and_safety_new
                "unit_duvet_cover"                  -> R.drawable.ic_unit_duvet_cover
                "unit_shirt_t_shirt"                -> R.drawable.ic_unit_shirt_t_shirt
                "unit_spray_three_types_pests"      -> R.drawable.ic_unit_spray_three_types_pests
                "unit_duct_cleaning_v1"             -> R.drawable.ic_unit_duct_cleaning_v1
                "unit_shutters"                     -> R.drawable.ic_unit_shutters
                "unit_sedan_car_wash"               -> R.drawable.ic_unit_sedan_car_wash
                "unit_beauty_care_v1"               -> R.drawable.ic_unit_beauty_care_v1
                "unit_sanitization_v1"              -> R.drawable.ic_unit_sanitization_v1
                "unit_sanitization_v2"              -> R.drawable.ic_unit_sanitization_v2
                "unit_sanitization_v3"              -> R.drawable.ic_unit_sanitization_v3
                "unit_wooden_furniture"             -> R.drawable.ic_unit_wooden_furniture
                "unit_handyman"                     -> R.drawable.ic_unit_handyman
                "unit_head_scarf"                   -> R.drawable.ic_unit_head_scarf
                "unit_kitchen_cabinets"             -> R.drawable.ic_unit_kitchen_cabinets
                "unit_water_tank"                   -> R.drawable.ic_unit_water_tank
                "unit_windshield_repair"            -> R.drawable.ic_unit_windshield_repair
                "unit_washing_machine"              -> R.drawable.ic_unit_washing_machine
                "unit_laundry_washing_machine"      -> R.drawable.ic_unit_laundry_washing_machine
                "i_dont_know"                       -> R.drawable.ic_unit_i_dont_know
                "unit_blinds"                       -> R.drawable.ic_unit_blinds
                "unit_camera"                       -> R.drawable.ic_unit_camera
                "unit_cooker"                       -> R.drawable.ic_unit_cooker
                "unit_curtains_and_upholstery"      -> R.drawable.ic_unit_curtains_and_upholstery
                "unit_curtains"                     -> R.drawable.ic_unit_curtains
                "unit_flowers"                      -> R.drawable.ic_unit_flowers
                "unit_smoke_detectors"              -> R.drawable.ic_unit_smoke_detectors
                "unit_gardening"                    -> R.drawable.ic_unit_gardening
                "unit_furniture_assembly"           -> R.drawable.ic_unit_furniture_assembly
                "unit_iphone"                       -> R.drawable.ic_unit_iphone
                "unit_water_cooler"                 -> R.drawable.ic_unit_water_cooler
                "unit_house_cleaning"               -> R.drawable.ic_unit_house_cleaning
                "unit_moving_v2"                    -> R.drawable.ic_unit_moving_v2
                "unit_car_sanitization"             -> R.drawable.ic_unit_car_sanitization
                "unit_moving"                       -> R.drawable.ic_unit_moving
                "unit_freezer"                      -> R.drawable.ic_unit_freezer
                "unit_switches_and_power_outlets"   -> R.drawable.ic_unit_switches_and_power_outlets
                "unit_pest_control"                 -> R.drawable.ic_unit_pest_control
                "unit_painting"                     -> R.drawable.ic_unit_painting
                "unit_lighting"                     -> R.drawable.ic_unit_lighting
                "unit_fire_and_safety"              -> R.drawable.ic_unit_fire_and_safety
                "unit_wallpapers"                   -> R.drawable.ic_unit_wallpapers
                "unit_ipad_iphone"                  -> R.drawable.ic_unit_ipad_iphone
                "unit_tire_repair"                  -> R.drawable.ic_unit_tire_repair
                "unit_monthly_cleaning_packages"    -> R.drawable.ic_unit_monthly_cleaning_packages
                "unit_computers_and_laptops"        -> R.drawable.ic_unit_computers_and_laptops
                "unit_personal_storage_main_v2"     -> R.drawable.ic_unit_personal_storage_main_v2
                "unit_personal_storage_main_v3"     -> R.drawable.ic_unit_personal_storage_main_v3
                "unit_sofas_new"                    -> R.drawable.ic_unit_sofas_new
                "unit_termite_spray"                -> R.drawable.ic_unit_termite_spray
                "unit_software"                     -> R.drawable.ic_unit_software
                "unit_distribution_board"           -> R.drawable.ic_unit_distribution_board
                "unit_ant_spray"                    -> R.drawable.ic_unit_ant_spray
                "unit_virtual_assistance"           -> R.drawable.ic_unit_virtual_assistance
                "window_unit"                       -> R.drawable.ic_unit_window
                "unit_apartment"                    -> R.drawable.ic_unit_apartment
                "unit_water_tank_cooling"           -> R.drawable.ic_unit_water_tank_cooling
                "unit_tv_repair"                    -> R.drawable.ic_unit_tv_repair
                "unit_metal_railing"                -> R.drawable.ic_unit_metal_railing
                else -> 0
            }
        }
    }
}
