// Stand-in for com.github.brilelio:glide_bindingadapter (not served by any registry): called when an image failed to load.
package com.github.brilelio.glide_bindingadapter.callbacks

interface ErrorCallback {
    fun onError(data: Data)

    class Data(val model: Any?, val exception: Throwable?)
}
