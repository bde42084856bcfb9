/*
 * Hands a stored zzym to the listener it is invoked with, first casting that listener to
 * AdInfoReceiver and then calling onAdInfo.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class AdInfoSetter implements ListenerInvoker {
    private final zzym adInfo;

    @Override
    public final void invoke(Object callback) {
        ((AdInfoReceiver) callback).onAdInfo(adInfo);
    }

    public AdInfoSetter(zzym adInfo) {
        this.adInfo = adInfo;
    }
}
