/*
 * Converts a network issue record, with its unit, prices, features and images nested inside, into
 * the app's Issue model. Each nested part converts itself through its own toLocal.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.FeatureType
import com.talvovan.app.model.Issue

data class RemoteIssueWithNested(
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
    val unit: RemoteUnit,
    val imageUrls: List<RemoteImage>?,
    val companyId: Long?,
    val cashback: RemoteCashbackInfo?
) {
    /**
     * Null counts fall back to 99 max, 1 min and 1 step. Unique is kept only when features are
     * null or empty, so an issue with any feature is never unique. Features that map to UNKNOWN
     * are dropped, and a missing worker name becomes a string-resource placeholder.
     */
    fun toLocal(): Issue = Issue(
        id = id,
        unit = unit.toLocal(),
        name = name,
        description = description.orEmpty(),
        price = price.toLocal(),
        basePrice = basePrice?.toLocal(),
        rangedPrice = rangedPrice?.toLocal(),
        maxCount = maxCount ?: 99,
        minCount = minCount ?: 1,
        increment = increment ?: 1,
        unique = if (features.isNullOrEmpty()) unique else false,
        position = position,
        features = features
            ?.map { it.toLocal() }
            ?.filter { it.type != FeatureType.UNKNOWN } ?: emptyList(),
        workerName = workerName ?: strRes(R.string.issueWorkerNamePlaceholder),
        imageUrls = imageUrls
            ?.map {
                // Each image becomes an Attachment, and a null thumbnail gives an empty preview
                // URL.
                Attachment(
                    remoteUrl = it.url,
                    previewUrl = it.thumbnailUrl.orEmpty()
                )
            }
            .orEmpty(),
        vendorId = companyId,
        cashbackInfo = cashback?.toLocal()
    )
}
