/*
 * User is a Parcelable account model whose parcel format is written by hand: writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. getServiceState works
 * out a service's status from pending profile update requests first and from serviceIds second.
 * The flag and type queries test flagsMask and typesMask through the enum's isInMask. The derived
 * properties build on hasFlag and on marketingData.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class User(
    var id: Long? = null,
    var name: String,
    var email: String,
    var phoneNumber: String,
    var avatar: Avatar,
    val rating: Float? = null,
    var password: String? = null,
    var address: Address? = null,
    val serviceIds: List<Long> = listOf(),
    val company: Company? = null,
    val profileUpdateRequests: List<ProfileUpdateRequest> = emptyList(),
    val flagsMask: Int = 0,
    private val typesMask: Int = 0,
    val isAbilityToCaterFemaleOnlyJobsVisible:Boolean=false,
    val referralAvailable: Boolean = false,
    val marketingData: MarketingData? = null,
    val receiveCommercials: Boolean = true
) :
    Parcelable {

    /**
     * Only the first request whose payload matches serviceId is used, and its type takes
     * precedence over serviceIds. For example, with serviceIds [5] and a DISABLE_SERVICE request
     * for 5, the result is PENDING_DISABLE, not ENABLED. A matching request of any other type
     * falls through to the serviceIds check.
     */
    fun getServiceState(serviceId: Long): ServiceState {
        val request = profileUpdateRequests.find { it.payload.serviceId == serviceId }
        if (request?.type == ProfileUpdateRequest.Type.ENABLE_SERVICE) {
            return ServiceState.PENDING_ENABLE
        } else if (request?.type == ProfileUpdateRequest.Type.DISABLE_SERVICE) {
            return ServiceState.PENDING_DISABLE
        } else if(serviceIds.contains(serviceId)) return ServiceState.ENABLED
        return ServiceState.DISABLED
    }

    fun hasFlag(flag: AccountFlag): Boolean {
        return flag.isInMask(flagsMask)
    }

    fun hasType(type: AccountType): Boolean {
        return type.isInMask(typesMask)
    }

    /**
     * This is the inverse of the DISABLE_AVAILABLE_LIST flag, so a flagsMask of 0 gives true.
     */
    val isCanAcceptJobs: Boolean
        get() {
            return !hasFlag(AccountFlag.DISABLE_AVAILABLE_LIST)
        }

    val isJobNotificationsEnabled: Boolean
        get() = hasFlag(AccountFlag.NOTIFICATIONS_ENABLED)

    /**
     * This is null when marketingData is null or the "external_id" lookup returns null; otherwise
     * it is that value's toString().
     */
    val marketingId: String?
        get() = marketingData?.get("external_id")?.toString()

    fun marketingDataCollectionEnabled(): Boolean = hasFlag(AccountFlag.MARKETING_DATA_ENABLED)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        // Strings are blank and both masks are 0, while receiveCommercials keeps its default of
        // true.
        val EMPTY =
            User(null, "", "", "", Avatar(), null, null, null, emptyList(), null, emptyList(), 0, 0, isAbilityToCaterFemaleOnlyJobsVisible = false, referralAvailable = false
            )
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Any reordering on one
     * side shifts every later read on the other side.
     */
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // A nullable value is preceded by an int marker: 0 means null and nothing follows, any
            // other value means the value follows.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // The !! asserts throw if the parcel holds a null string for name, email or
            // phoneNumber.
            val name = parcel.readString()!!
            val email = parcel.readString()!!
            val phoneNumber = parcel.readString()!!
            val avatar = Avatar.CREATOR.createFromParcel(parcel)
            val rating = if (parcel.readInt() == 0) null else parcel.readFloat()
            val password = parcel.readString()
            val address = if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel)
            // A list is stored as a count followed by that many items. A count of 0 yields an
            // empty list.
            val ssize = parcel.readInt()
            val services = (0 until ssize).map {
                parcel.readLong()
            }
            val company = if (parcel.readInt() == 0) null else parcelableCreator<Company>().createFromParcel(parcel)
            val psize = parcel.readInt()
            val profileUpdateRequests = (0 until psize).map {
                parcelableCreator<ProfileUpdateRequest>().createFromParcel(parcel)
            }
            val flagsMask = parcel.readInt()
            val typesMask = parcel.readInt()
            // A boolean is stored as an int, and any nonzero value reads as true.
            val isAbilityToCaterFemaleOnlyJobsVisible = parcel.readInt() != 0
            val referralAvailable = parcel.readInt() != 0
            val marketingData =
                if (parcel.readInt() == 0) null else MarketingData.CREATOR.createFromParcel(parcel)
            val receiveCommercials = parcel.readInt() != 0
            return User(
                id, name, email, phoneNumber, avatar, rating, password, address, services, company,
                profileUpdateRequests, flagsMask, typesMask,
                isAbilityToCaterFemaleOnlyJobsVisible, referralAvailable, marketingData, receiveCommercials
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    enum class ServiceState {
        ENABLED, DISABLED, PENDING_ENABLE, PENDING_DISABLE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The mutable property is copied to a local val so it can be smart cast to non-null;
        // rating can be tested directly because it is a val.
        val id = this.id
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        avatar.writeToParcel(dest, flags)
        if (rating != null) {
            dest.writeInt(1)
            dest.writeFloat(rating)
        } else dest.writeInt(0)
        // writeString accepts null, and readString gives it back as null, so password needs no
        // marker.
        dest.writeString(password)
        val address = this.address
        if (address != null) {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        // The size is written first so the reader knows how many longs to consume.
        dest.writeInt(serviceIds.size)
        serviceIds.forEach {
            dest.writeLong(it)
        }
        if (company != null) {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        dest.writeInt(profileUpdateRequests.size)
        profileUpdateRequests.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(flagsMask)
        dest.writeInt(typesMask)
        dest.writeInt(if (isAbilityToCaterFemaleOnlyJobsVisible) 1 else 0)
        dest.writeInt(if (referralAvailable) 1 else 0)
        if (marketingData != null) {
            dest.writeInt(1)
            marketingData.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        // This is the last field written, matching the final read in createFromParcel.
        dest.writeInt(if (receiveCommercials) 1 else 0)
    }
}
