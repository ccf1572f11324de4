/*
 * Bundles an optional cashback with a job total and a credits flag for Parcel transfer, and the
 * fields are written and read in the same order.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CashbackCalculation(val cashback: Cashback?, val jobTotal: Price, val allowCredits: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A 0 flag means there is no cashback, and a 1 means Cashback's own parcel layout follows.
        if (cashback == null) out.writeInt(0) else {
            out.writeInt(1)
            cashback.writeToParcel(out, flags)
        }

        jobTotal.writeToParcel(out, flags)
        // The boolean is stored as an int, and any nonzero value reads back as true.
        out.writeInt(if (allowCredits) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CashbackCalculation> {
            override fun createFromParcel(parcel: Parcel) = CashbackCalculation(
                if (parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                parcelableCreator<Price>().createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CashbackCalculation?> = arrayOfNulls(size)
        }
    }
}
