/*
 * Forwards each onError to the Listener together with the sourceId fixed at construction, so one
 * listener can serve several error sources.
 */
package com.talvovan.app.generated.callback;
public final class ErrorCallback implements com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback {
    final Listener mListener;
    final int mSourceId;
    public ErrorCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onError(com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0) {
        // The error data is passed through unchanged; only the id is added.
        mListener._internalCallbackOnError(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnError(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.ErrorCallback.Data callbackArg_0);
    }
}
