/*
 * Parcels a technician record: name, phone, avatar, a list of Service entries, an address, and an
 * optional password, company, id and email. writeToParcel and createFromParcel walk the fields in
 * one fixed order. A count comes before the services, and 0/1 flags come before the company and
 * the id, so any reordering on one side shifts every later read. Nullable strings need no flag,
 * because Parcel's writeString and readString carry null themselves.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Technician(
    val fullName: String,
    val phoneNumber: String,
    val avatar: Avatar,
    val services: List<Service>,
    val address: Address,
    val password: String? = null,
    val company: Company? = null,
    val id: Long? = null,
    val email: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Technician> = object : Parcelable.Creator<Technician> {
            override fun createFromParcel(parcel: Parcel): Technician {
                // Address and Company are read through parcelize's parcelableCreator lookup, while
                // writing calls their writeToParcel directly.
                return Technician(
                    fullName = parcel.readString()!!,
                    phoneNumber = parcel.readString()!!,
                    avatar = Avatar.CREATOR.createFromParcel(parcel),
                    services = parcel.let {
                        // The services count comes before the entries, and each Service is then
                        // read in turn by its CREATOR.
                        val size = it.readInt()
                        List(size) { _ -> Service.CREATOR.createFromParcel(it) }
                    },
                    address = parcelableCreator<Address>().createFromParcel(parcel),
                    password = parcel.readString(),
                    company = if (parcel.readInt() == 0) null else parcelableCreator<Company>().createFromParcel(parcel),
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    email = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Technician?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(phoneNumber)
        avatar.writeToParcel(dest, flags)

        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, flags) }

        address.writeToParcel(dest, flags)

        dest.writeString(password)
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }
        // Flag 0 means there is no id. For example, id 7 writes 1 and then 7, and the reader takes
        // the long only after it sees a nonzero flag.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(email)
    }

}
