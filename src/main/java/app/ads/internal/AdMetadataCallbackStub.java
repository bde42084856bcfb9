/*
 * Passes an inspector-closed event to the error listener held by AdsManager. A non-null zzym is
 * wrapped in an AdRequestError built from its three fields, and a null error is passed on as null.
 * Nothing happens when no listener is set.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

import javax.annotation.Nullable;

import ads.client.api.AdRequestError;
import ads.client.api.ErrorListener;

public final class AdMetadataCallbackStub extends AdInspectorClosedListenerStub {
    public AdMetadataCallbackStub() {}

    @Override
    public final void onAdInspectorClosed(@Nullable zzym error) {
        final ErrorListener listener = AdsManager.getErrorListener(AdsManager.getInstance());
        if (listener != null) {
            listener.onError(error == null ? null : new AdRequestError(error.OooooOo, error.Oooooo0, error.Oooooo));
        }
    }
}
