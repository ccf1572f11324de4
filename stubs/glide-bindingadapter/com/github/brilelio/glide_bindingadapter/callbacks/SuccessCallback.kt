// Stand-in for com.github.brilelio:glide_bindingadapter (not served by any registry): called when an image has loaded.
package com.github.brilelio.glide_bindingadapter.callbacks

import android.graphics.drawable.Drawable

interface SuccessCallback {
    fun onSuccess(data: Data)

    class Data(val model: Any?, val resource: Drawable?)
}
