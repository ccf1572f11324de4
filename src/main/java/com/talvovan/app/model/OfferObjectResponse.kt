/*
 * OfferObjectResponse carries up to five optional related objects: a service, a unit, an issue, a
 * vendor and a short vendor. Each one is written as an int flag, 1 followed by the object's own
 * data, or 0 alone when it is null. Creator reads the flags in the same fixed order and, for each
 * non-zero flag, lets that type's creator read the object from the same parcel. Adding, removing
 * or reordering a field needs the same change in both methods.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OfferObjectResponse(
        val service: Service? = null,
        val unit: ServiceUnit? = null,
        val issue: Issue? = null,
        var vendor: Vendor? = null,
        val vendorShort: VendorShort? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeToParcel returns Unit, which is not null, so the branch after ?: runs only when the
        // field itself is null.
        service?.let {
            dest.writeInt(1)
            service.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        unit?.let {
            dest.writeInt(1)
            unit.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        issue?.let {
            dest.writeInt(1)
            issue.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // vendor is a var, so Kotlin cannot smart-cast it; the non-null value is used through it
        // instead.
        vendor?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        vendorShort?.let {
            dest.writeInt(1)
            vendorShort.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }


    class Creator : Parcelable.Creator<OfferObjectResponse> {
        override fun createFromParcel(source: Parcel): OfferObjectResponse {
            return source.let {
                val service = with(it) {
                    // A 0 flag means the object was null; any other value means its data follows.
                    if (readInt() == 0) null
                    else Service.CREATOR.createFromParcel(source)
                }
                val unit = with(it) {
                    if (readInt() == 0) null
                    else ServiceUnit.CREATOR.createFromParcel(source)
                }
                val issue = with(it) {
                    if (readInt() == 0) null
                    else Issue.CREATOR.createFromParcel(source)
                }
                val vendor = with(it) {
                    if (readInt() == 0) null
                    else Vendor.CREATOR.createFromParcel(source)
                }
                val vendorShort = with(it) {
                    if (readInt() == 0) null
                    else parcelableCreator<VendorShort>().createFromParcel(source)
                }
                OfferObjectResponse(service, unit, issue, vendor, vendorShort)
            }
        }

        override fun newArray(size: Int): Array<OfferObjectResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferObjectResponse> = Creator()
    }
}
