/*
 * Wraps a no-argument Kotlin function: each invoke asks the Listener for a Boolean, tagged with
 * the constructor's sourceId.
 */
package com.talvovan.app.generated.callback;
public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public java.lang.Boolean invoke() {
        // The listener's Boolean, null included, is returned as is.
        return mListener._internalCallbackInvoke(mSourceId );
    }

    public interface Listener {
        java.lang.Boolean _internalCallbackInvoke(int sourceId );
    }
}
