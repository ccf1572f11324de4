/*
 * Registers Glide request settings in GlideConfigs, each under a GlideConfig key, and then makes
 * GENERIC the default. Each lambda ignores its first argument and changes only the builder it is
 * given. The changes are center or fit cropping, rounded corners, circle cropping, a dark color
 * filter, or a cross-fade. A lookup by key can only find entries registered once initGlideConfigs
 * has run.
 */
package com.talvovan.app

import android.annotation.SuppressLint
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.getDimenPixelSize
import com.github.brilelio.glide_bindingadapter.GlideConfigs
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * CheckResult is suppressed because the values returned by builder.apply and builder.transition
 * are never used.
 */
@SuppressLint("CheckResult")
object GlideConfigurator {
	fun initGlideConfigs() {
		GlideConfigs.register(GlideConfig.GENERIC) { _, builder ->
			builder.apply(RequestOptions().centerCrop())
		}
		GlideConfigs.register(GlideConfig.VENDOR_COVER) { _, builder ->
			builder.apply(
				RequestOptions.bitmapTransform(
					MultiTransformation(
						CenterCrop(),
						RoundedCornersTransformation(getDimenPixelSize(R.dimen.vendor_cover_corner_radius), 0),
					),
				),
			)
		}
		GlideConfigs.register(GlideConfig.TOP_VENDOR_COVER) { _, builder ->
			builder.apply(
				RequestOptions.bitmapTransform(
					MultiTransformation(
						CenterCrop(),
						RoundedCornersTransformation(getDimenPixelSize(R.dimen.vendor_cover_corner_radius), 0),
					),
				),
			)
		}
		GlideConfigs.register(GlideConfig.ADD_NOTE_ATTACHMENT) { _, builder ->
			builder.apply(
				RequestOptions.bitmapTransform(
					MultiTransformation(
						CenterCrop(),
						RoundedCornersTransformation(getDimenPixelSize(R.dimen.btnAddNoteCornerRounding), 0),
					),
				),
			)
		}
		GlideConfigs.register(GlideConfig.USER_AVATAR) { _, builder ->
			builder.apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CircleCrop())))
		}
		GlideConfigs.register(GlideConfig.USER_AVATAR_PROFILE) { _, builder ->
			builder.apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CircleCrop())))
		}
		// The bitmap is cropped to a circle, and then a translucent black color filter darkens the
		// round avatar.
		GlideConfigs.register(GlideConfig.USER_AVATAR_PROFILE_DARKENED) { _, builder ->
			builder.apply(
				RequestOptions.bitmapTransform(
					MultiTransformation(
						CenterCrop(),
						CircleCrop(),
						ColorFilterTransformation(getColor(R.color.blackTransparent50)),
					),
				),
			)
		}
		GlideConfigs.register(GlideConfig.IMAGE_VIEWER_CONTENT) { _, builder ->
			builder.transition(DrawableTransitionOptions.withCrossFade())
		}
		GlideConfigs.register(GlideConfig.OFFER_GRID_IMAGE) { _, builder ->
			builder.apply(RequestOptions().fitCenter())
		}
		GlideConfigs.register(GlideConfig.OFFER_LIST_IMAGE) { _, builder ->
			builder.apply(RequestOptions().fitCenter())
		}
		// The default is set only after GENERIC has been registered above.
		GlideConfigs.setDefault(GlideConfig.GENERIC)
	}
}
