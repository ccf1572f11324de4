/*
 * Holds one orderable service item with its pricing, quantity limits, features and cashback data,
 * and passes it between Android components through a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Nullable fields are
 * preceded by a 0/1 int flag, and each list is preceded by its size. Pricing flows from
 * issueOrManHoursCount into priceForCount, then into issuesPrice, and finally into totalPrice.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.ext.isUserBuild
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Issue(
    val id: Long,
    val unit: ServiceUnit,
    val name: String,
    val description: String,
    val price: Price,
    val basePrice: BasePrice?,
    val rangedPrice: RangedPrice?,
    val count: Int = 0,
    val maxCount: Int,
    val minCount: Int,
    val increment: Int,
    val unique: Boolean,
    val position: Int,
    val features: List<Feature>,
    val workerName: String,
    val imageUrls: List<Attachment>,
    val default: Boolean = false,
    val vendorId: Long?,
    val cashbackInfo: CashbackInfo?,
) : Parcelable {

    companion object {
        /**
         * Placeholder with id -1 and zero counts; its price getters fall back to Price.EMPTY
         * unless a ranged price is present.
         */
        val EMPTY =
            Issue(
                -1,
                ServiceUnit.EMPTY,
                "",
                "",
                Price.EMPTY,
                null,
                null,
                0,
                0,
                0,
                0,
                false,
                0,
                emptyList(),
                "",
                emptyList(),
                false,
                null,
                null,
            )

        @JvmField
        val CREATOR: Parcelable.Creator<Issue> = Creator()
    }

    class Creator : Parcelable.Creator<Issue> {
        override fun createFromParcel(source: Parcel): Issue {
            // Reads fields in exactly the order writeToParcel writes them. Each nullable value is
            // read only after its int flag, so a flag of 0 consumes nothing more. A reordered line
            // on either side would shift every later read.
            return Issue(
                source.readLong(),
                ServiceUnit.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<Price>().createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else {
                    BasePrice.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    RangedPrice.CREATOR.createFromParcel(source)
                },
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt(),
                source.readInt().let { listSize ->
                    buildList(listSize) {
                        // The size read just before sets how many Feature records are taken from
                        // the parcel. buildList(listSize) only uses it as a capacity hint.
                        repeat(listSize) {
                            add(Feature.CREATOR.createFromParcel(source))
                        }
                    }
                },
                source.readString()!!,
                source.readInt().let { size ->
                    buildList(size) {
                        repeat(size) {
                            add(Attachment.CREATOR.createFromParcel(source))
                        }
                    }
                },
                source.readInt() != 0,
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    CashbackInfo.CREATOR.createFromParcel(source)
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Issue?>(size)
    }

    // Laborers times hours when features are present, otherwise the plain count.
    private val issueOrManHoursCount
        get() =
            if (features.isEmpty()) {
                count
            } else {
                (getFeature(FeatureType.LABORERS)?.count ?: 1) * (getFeature(FeatureType.HOURS)?.count ?: 1)
            }

    fun getFeature(type: FeatureType) = features.firstOrNull { it.type == type }

    fun hasFeature(type: FeatureType) = features.any { it.type == type }

    /**
     * Adds the base price only when the effective count is positive, then adds the per-unit total.
     * For example, a base of 100, a unit price of 20 and a count of 3 give 100 + 60 = 160. With a
     * count of 0 the result is 0. The currency is taken from priceForCount, not from basePrice.
     */
    val totalPrice: Price
        get() {
            var value =
                (if (basePrice != null && issueOrManHoursCount > 0) basePrice.price.value else BigDecimal.ZERO)
            value += issuesPrice
            return Price(value, priceForCount.currency)
        }

    /**
     * Unit price multiplied by the effective count, which is either the plain count or laborers ×
     * hours.
     */
    val issuesPrice
        get() = priceForCount.value * BigDecimal(issueOrManHoursCount)

    /**
     * Picks the first ranged item whose inclusive range contains the effective count. For example,
     * with ranges 1..5 and 6..10, a count of 6 uses the second item's price. If no range matches,
     * or there are no ranged prices, it falls back to price.
     */
    val priceForCount
        get() = rangedPrice?.items?.firstOrNull {
            with(it.range) { first <= issueOrManHoursCount && issueOrManHoursCount <= last }
        }?.price
            ?: price

    /**
     * Returns a copy in which every feature of the given type gets newCount, while all other
     * fields are unchanged. If the type is absent, the copy equals the original.
     */
    fun withFeatureCount(
        type: FeatureType,
        newCount: Int,
    ) = copy(
        features =
            features.map {
                if (it.type == type) {
                    it.copy(count = newCount)
                } else {
                    it
                }
            },
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = dest.run {
        writeLong(id)
        unit.writeToParcel(dest, flags)
        writeString(name)
        writeString(description)
        price.writeToParcel(dest, flags)
        // The 0/1 flag lets createFromParcel tell a null value from a present one before it reads
        // anything further.
        if (basePrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            basePrice.writeToParcel(dest, flags)
        }
        if (rangedPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rangedPrice.writeToParcel(dest, flags)
        }
        writeInt(count)
        writeInt(maxCount)
        writeInt(minCount)
        writeInt(increment)
        writeInt((if (unique) 1 else 0))
        writeInt(position)
        // Each list's size is written first so the reader knows how many entries follow.
        writeInt(features.size)
        features.forEach { it.writeToParcel(this, flags) }
        writeString(workerName)
        writeInt(imageUrls.size)
        imageUrls.forEach { it.writeToParcel(this, flags) }
        writeInt(if (default) 1 else 0)
        if (vendorId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(vendorId)
        }
        if (cashbackInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cashbackInfo.writeToParcel(this, flags)
        }
    }

    val hasCashback get() = cashbackInfo != null

    /**
     * Shown only when isUserBuild() returns true and cashbackInfo is non-null.
     */
    val hasCashbackLabel get() = isUserBuild() && hasCashback

    val cashbackLabelText get() = cashbackInfo?.badgeText
}
