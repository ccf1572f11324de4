/*
 * Parcels a panel that has a header, an icon, an optional service id and a list of Showcase items,
 * and offers an EMPTY placeholder with a matching isEmpty check. writeToParcel writes the header,
 * the icon, a 0/1 flag with the id, and then a count followed by each showcase. createFromParcel
 * must consume exactly that sequence, or every later field is misread.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShowcasePanel(
    val header: String,
    val icon: Icon,
    val serviceId: Long?,
    val showcases: List<Showcase> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowcasePanel> = object : Parcelable.Creator<ShowcasePanel> {
            override fun createFromParcel(parcel: Parcel): ShowcasePanel {
                return ShowcasePanel(
                    header = parcel.readString()!!,
                    icon = Icon.CREATOR.createFromParcel(parcel),
                    serviceId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    showcases = parcel.let {
                        // The count written before the items decides how many Showcase records are
                        // read. With 0, the list is empty and nothing further is consumed.
                        val size = it.readInt()
                        List(size) { _ -> Showcase.CREATOR.createFromParcel(it) }
                    }
                )
            }

            override fun newArray(size: Int): Array<ShowcasePanel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This placeholder has a blank header and an Icon("", ""). isEmpty compares against these
         * values field by field.
         */
        val EMPTY: ShowcasePanel =
            ShowcasePanel(
                header = "",
                icon = Icon("", ""),
                serviceId = null,
                showcases = emptyList()
            )
    }

    // serviceId is not taken into account
    fun isEmpty(): Boolean =
        header == EMPTY.header && icon == EMPTY.icon && showcases.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        icon.writeToParcel(dest, flags)
        // A 0/1 flag comes before the id because a primitive long slot cannot hold null. For
        // example, serviceId 42 writes 1 and then 42.
        if (serviceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serviceId)
        }

        dest.writeInt(showcases.size)
        showcases.forEach { it.writeToParcel(dest, flags) }
    }
}
