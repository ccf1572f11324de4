package com.talvovan.app.repositories.api

import android.os.Parcel
import android.os.Parcelable

import com.talvovan.app.model.Service
import com.talvovan.app.model.User

/**
 * Easier representation of a [User]'s service.
 *
 * @property service - A structure representing a technicians' service.
 * @property state - The constant representing the state of the [UserService].
 */
data class UserService(
    val service: Service,
    val state: User.ServiceState
) : Parcelable {
    /**
     * The write order (service fields, then the state name) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        service.writeToParcel(parcel, flags)
        // State is stored by enum name, so renaming a ServiceState constant changes what is
        // written.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserService> {
        /**
         * valueOf throws if the stored name matches no ServiceState constant.
         */
        override fun createFromParcel(parcel: Parcel): UserService {
            return UserService(
                Service.CREATOR.createFromParcel(parcel),
                User.ServiceState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserService?> {
            return arrayOfNulls(size)
        }
    }
}
