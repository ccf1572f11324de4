/*
 * Holds key-value marketing attributes split into four typed lists of named fields, and moves them
 * across Android Parcels. fromMap sorts a raw map into those lists by key name and value type, and
 * get and toMap read the values back. writeToParcel and Creator share one layout: for each list,
 * in the order int, int-list, string, double, a count followed by that many fields, each written
 * as its name and then its value.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable

data class MarketingData(private val intFields: List<IntField>,
                         private val intListFields: List<IntListField>,
                         private val stringFields: List<StringField>,
                         private val doubleFields: List<DoubleField>) : Parcelable {

    // Looks the key up in string, double, int-list and int fields, in that order
    fun get(key: String): Any? {
        // The elvis chain stops at the first list holding the name, so a name present in several
        // lists yields the string entry; a name found in no list gives null.
        return (stringFields.firstOrNull { it.name == key }
                ?: doubleFields.firstOrNull { it.name == key } ?: intListFields.firstOrNull { it.name == key }
                ?: intFields.firstOrNull { it.name == key })?.value
    }

    fun toMap(): Map<String, Any?> {
        // associateBy keeps the last value for a repeated name, and the lists are joined as int,
        // int-list, string, double, so on a clash the double entry wins here while get prefers the
        // string one.
        return (intFields + intListFields + stringFields + doubleFields).associateBy({ it.name }, { it.value })
    }

    /**
     * Common view of the four field kinds, so get and toMap can treat every entry alike through
     * its name and value.
     */
    interface Field<T> {
        val name: String
        val value: T
    }

    class IntField(override val name: String, override val value: Int) : Parcelable, Field<Int> {
        override fun toString(): String {
            return "$name -> $value"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntField> = Creator()
        }

        class Creator : Parcelable.Creator<IntField> {
            override fun createFromParcel(source: Parcel): IntField {
                // Reads in the order writeToParcel wrote: the name first, then the int; the !!
                // throws if the parcel holds a null string.
                return IntField(source.readString()!!, source.readInt())
            }

            override fun newArray(size: Int): Array<IntField?> {
                return arrayOfNulls(size)
            }
        }
    }

    class StringField(override val name: String, override val value: String) : Parcelable, Field<String> {
        override fun toString(): String {
            return "$name -> $value"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StringField> = Creator()
        }

        class Creator : Parcelable.Creator<StringField> {
            override fun createFromParcel(source: Parcel): StringField {
                return StringField(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<StringField?> {
                return arrayOfNulls(size)
            }
        }
    }

    class DoubleField(override val name: String, override val value: Double) : Parcelable, Field<Double> {
        override fun toString(): String {
            return "$name -> $value"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeDouble(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DoubleField> = Creator()
        }

        class Creator : Parcelable.Creator<DoubleField> {
            override fun createFromParcel(source: Parcel): DoubleField {
                return DoubleField(source.readString()!!, source.readDouble())
            }

            override fun newArray(size: Int): Array<DoubleField?> {
                return arrayOfNulls(size)
            }
        }
    }

    class IntListField(override val name: String, override val value: List<Int>) : Parcelable, Field<List<Int>> {
        override fun toString(): String {
            return "$name -> $value"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            // The element count goes first so the reader knows how many ints follow; an empty list
            // writes just the name and 0.
            dest.writeInt(value.size)
            value.forEach(dest::writeInt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IntListField> = Creator()
        }

        class Creator : Parcelable.Creator<IntListField> {
            override fun createFromParcel(source: Parcel): IntListField {
                val name = source.readString()!!
                val size = source.readInt()
                // Presizes the list to the read count and reads exactly that many ints, so the
                // parcel position ends right after this field.
                return IntListField(name, ArrayList<Int>(size).apply {
                    for (i in 0..<size) add(source.readInt())
                })
            }

            override fun newArray(size: Int): Array<IntListField?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingData> = Creator()

        /**
         * Keys whose values are kept as text; numeric values are turned into whole-number strings.
         */
        private val INT_STRING_KEYS = setOf("install_date_time", "last_order_date", "registration_date_time")

        /**
         * Keys whose values become ints, or int lists when the map holds a list.
         */
        private val INTEGER_KEYS = setOf("all_order_count", "completed_order_count", "referral_source_id",
                "last_order_id", "last_completed_order_id", "last_order_category_id", "last_order_unit_ids",
                "last_order_service_provider_id", "last_vendor_id", "most_ordered_category", "most_ordered_item",
                "most_ordered_vendor", "count_discount_code_uses", "count_in_app_credit_used", "count_cashback_issued",
                "count_paid_online_invoices", "count_all_online_invoices", "count_all_cash_invoices",
                "count_paid_cash_invoices", "count_non_zero_invoices", "last_order_rating", "count_warranty_requested")

        fun fromMap(data: Map<String, Any>): MarketingData {
            val intFields = mutableListOf<IntField>()
            val intListFields = mutableListOf<IntListField>()
            val stringFields = mutableListOf<StringField>()
            val doubleFields = mutableListOf<DoubleField>()
            // Each entry is classified by key first and only then by value type, so membership in
            // a key set overrides the value's own type; entries matching no branch are dropped.
            data.forEach { (key, value) ->
                when {
                    // For an integer key, a Number is truncated by toInt (4.9 becomes 4) and a
                    // list becomes an int list; any other value, such as a String, adds nothing.
                    key in INTEGER_KEYS ->
                        when (value) {
                            is Number -> intFields.add(IntField(key, value.toInt()))
                            is List<*> -> intListFields.add(IntListField(key, value.mapNotNull {
                                // Numbers and numeric strings are converted, and mapNotNull drops
                                // other elements; a non-numeric string makes toInt throw
                                // NumberFormatException, which aborts fromMap.
                                when (it) {
                                    is Number -> it.toInt()
                                    is String -> it.toInt()
                                    else -> null
                                }
                            }))
                        }
                    // Going through toLong gives whole-number text: the Double 1.7E9 would print
                    // as "1.7E9" but becomes "1700000000", and 12.8 becomes "12".
                    key in INT_STRING_KEYS -> stringFields.add(StringField(key, when (value) {
                        is String -> value
                        is Number -> value.toLong().toString()
                        else -> value.toString()
                    }))
                    // Outside the key sets only String, Double and Int values are kept; a Long,
                    // Float, Boolean or list under any other key is dropped.
                    value is String -> stringFields.add(StringField(key, value))
                    value is Double -> doubleFields.add(DoubleField(key, value))
                    value is Int -> intFields.add(IntField(key, value))
                }
            }
            return MarketingData(intFields, intListFields, stringFields, doubleFields)
        }
    }

    class Creator : Parcelable.Creator<MarketingData> {
        override fun createFromParcel(source: Parcel): MarketingData {
            // Kotlin evaluates these arguments left to right, so each count is read just before
            // its own fields, in the same list order writeToParcel uses.
            return MarketingData(List(source.readInt()) { IntField.CREATOR.createFromParcel(source) },
                    List(source.readInt()) { IntListField.CREATOR.createFromParcel(source) },
                    List(source.readInt()) { StringField.CREATOR.createFromParcel(source) },
                    List(source.readInt()) { DoubleField.CREATOR.createFromParcel(source) })
        }

        override fun newArray(size: Int): Array<MarketingData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each list is written as its size followed by each field's own writeToParcel output, with no
     * class name stored, so Creator can read it back only by using this same fixed order of lists.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(intFields.size)
            intFields.forEach { it.writeToParcel(dest, flags) }
            writeInt(intListFields.size)
            intListFields.forEach { it.writeToParcel(dest, flags) }
            writeInt(stringFields.size)
            stringFields.forEach { it.writeToParcel(dest, flags) }
            writeInt(doubleFields.size)
            doubleFields.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
