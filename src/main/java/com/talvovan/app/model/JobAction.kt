/*
 * Models one action offered on a job, with its id, type, availability and button, and flattens it
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, with the nested Button written inline after the action's own fields.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class JobAction(
    val id: Long,
    val type: Type,
    val available: Boolean,
    val button: Button,
) : Parcelable {

    data class Button(
        val title: String,
        val color: StatusColor,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Title goes first, then the color as its enum constant name; createFromParcel reads them
         * back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(color.name)
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                // StatusColor.valueOf throws IllegalArgumentException if the stored name matches
                // no constant, so renaming a color breaks reading a parcel written before the
                // rename.
                return Button(parcel.readString()!!, StatusColor.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }

    // region types
    enum class Type(val id: Int) {
        UNKNOWN(0),

        // client
        CLIENT_CHANGE_STATUS(1),
        CLIENT_VIEW_DETAILS(2),
        CLIENT_RESCHEDULE(3),
        CLIENT_PAY_INVOICE(4),
        CLIENT_REQUEST_FOLLOWUP(5),
        CLIENT_VIEW_FOLLOWUP(6),
        CLIENT_REQUEST_OR_VIEW_FOLLOWUP(7),
        CLIENT_CANCEL(8),

        // tech
        TECH_CHANGE_STATUS(101),
        TECH_ADD_FEE(102),
        TECH_COLLECT_CASH(103),
        TECH_ACCEPT_JOB(104),
        TECH_COMPLETE_JOB(105),
        ;

        companion object {
            /**
             * Linear scan by numeric id; a null id or one with no match returns UNKNOWN, so 103
             * gives TECH_COLLECT_CASH while 9 gives UNKNOWN.
             */
            fun findById(id: Int?): Type {
                values().forEach {
                    if (id != null && it.id == id) {
                        return it
                    }
                }

                return UNKNOWN
            }
        }
    }
    // endregion

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The type travels by constant name, not by its numeric id, and is read back with
        // Type.valueOf.
        parcel.writeString(type.name)
        parcel.writeInt(if (available) 1 else 0)
        button.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<JobAction> {
        override fun createFromParcel(parcel: Parcel): JobAction {
            return JobAction(
                parcel.readLong(),
                Type.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                Button.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JobAction?> {
            return arrayOfNulls(size)
        }
    }
}
