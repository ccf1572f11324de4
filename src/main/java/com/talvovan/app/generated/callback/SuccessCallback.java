/*
 * Adapts the Glide binding adapter's SuccessCallback to a shared listener: onSuccess hands the
 * stored source id and the callback's Data to _internalCallbackOnSuccess, so one listener can
 * handle many bindings and tell them apart by id.
 */
package com.talvovan.app.generated.callback;
public final class SuccessCallback implements com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback {
    final Listener mListener;
    final int mSourceId;
    public SuccessCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSuccess(com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0) {
        mListener._internalCallbackOnSuccess(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnSuccess(int sourceId , com.github.brilelio.glide_bindingadapter.callbacks.SuccessCallback.Data callbackArg_0);
    }
}
