// Stand-in for com.github.brilelio:glide_bindingadapter (not served by any registry): the named Glide request
// configurations that the image binding adapter applies.
package com.github.brilelio.glide_bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

object GlideConfigs {

    private val configs = mutableMapOf<Any, (ImageView, RequestBuilder<Drawable>) -> Unit>()
    private var defaultKey: Any? = null

    fun register(key: Any, config: (ImageView, RequestBuilder<Drawable>) -> Unit) {
        configs[key] = config
    }

    fun setDefault(key: Any) {
        defaultKey = key
    }

    internal fun apply(key: Any?, view: ImageView, builder: RequestBuilder<Drawable>) {
        (configs[key] ?: configs[defaultKey])?.invoke(view, builder)
    }
}
