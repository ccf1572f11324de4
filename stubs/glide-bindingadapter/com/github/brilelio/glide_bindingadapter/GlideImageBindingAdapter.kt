// Stand-in for com.github.brilelio:glide_bindingadapter (not served by any registry): the data binding adapter
// that loads an image model into an ImageView with Glide, using a configuration registered in GlideConfigs.
package com.github.brilelio.glide_bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback
import com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback

object GlideImageBindingAdapter {

    /**
     * Loads again only when the model or the configuration changed. A null model fails in Glide and
     * reaches the error callback.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        oldModel: Any?, oldConfig: Any?, oldSuccess: SuccessCallback?, oldError: ErrorCallback?,
        model: Any?, config: Any?, success: SuccessCallback?, error: ErrorCallback?
    ) {
        if (oldModel == model && oldConfig == config && view.drawable != null) return
        val builder = Glide.with(view).load(model)
        GlideConfigs.apply(config, view, builder)
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, m: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                error?.onError(ErrorCallback.Data(model, e))
                return false
            }

            override fun onResourceReady(resource: Drawable, m: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                success?.onSuccess(SuccessCallback.Data(model, resource))
                return false
            }
        }).into(view)
    }

    /**
     * A blank string is no image.
     */
    @JvmStatic
    fun toImageModel(value: Any?): Any? = if (value is CharSequence && value.isBlank()) null else value
}
