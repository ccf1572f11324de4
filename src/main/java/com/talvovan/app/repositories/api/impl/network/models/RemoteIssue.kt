/*
 * Converts a network issue payload into the app's Issue model and fills in defaults for optional
 * fields that are absent. Nested remote parts (prices, features, images, cashback) go through
 * their own toLocal converters. The caller must supply the ServiceUnit, because the payload
 * carries only unitId.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit

data class RemoteIssue(
    val id: Long,
    val unitId: Long,
    val name: String,
    val description: String?,
    val price: RemotePrice,
    val basePrice: RemoteBasePrice?,
    val rangedPrice: RemotePriceRanges?,
    val maxCount: Int?,
    val minCount: Int?,
    val increment: Int?,
    val unique: Boolean = false,
    val position: Int,
    val features: List<RemoteFeature>?,
    val workerName: String?,
    val imageUrls: List<RemoteImage>?,
    val companyId: Long?,
    val cashback: RemoteCashbackInfo?
) {

    /**
     * readOnly ends up in Issue.default; no other field depends on it.
     */
    fun toLocal(unit: ServiceUnit, readOnly: Boolean = false): Issue {
        // Features whose mapped type is UNKNOWN are dropped, and a null list becomes an empty
        // list.
        val localFeature = features?.map { it.toLocal() }?.filter { it.type != FeatureType.UNKNOWN } ?: emptyList()
        // An issue that has features is never treated as unique
        val localUnique = if (!features.isNullOrEmpty()) false else unique

        // A missing thumbnail gives an empty previewUrl rather than null.
        val localImages = imageUrls?.map {
            Attachment(
                remoteUrl = it.url,
                previewUrl = it.thumbnailUrl ?: ""
            )
        } ?: emptyList()


        // Missing limits default to maxCount 99, minCount 1 and increment 1, so a payload with
        // only maxCount 5 allows 1 to 5 in steps of 1. A null workerName becomes a localized
        // placeholder string.
        return Issue(
            id = id,
            unit = unit,
            name = name,
            description = description ?: "",
            price = price.toLocal(),
            basePrice = basePrice?.toLocal(),
            rangedPrice = rangedPrice?.toLocal(),
            maxCount = maxCount ?: 99,
            minCount = minCount ?: 1,
            increment = increment ?: 1,
            unique = localUnique,
            position = position,
            features = localFeature,
            workerName = workerName ?: strRes(R.string.issueWorkerNamePlaceholder),
            imageUrls = localImages,
            default = readOnly,
            vendorId = companyId,
            cashbackInfo = cashback?.toLocal()
        )
    }
}
