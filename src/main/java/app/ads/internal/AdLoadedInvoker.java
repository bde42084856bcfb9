package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public final class AdLoadedInvoker implements ListenerInvoker {
    private final zzawc response;

    @Override
    public final void invoke(Object obj) {
        // Reports the stored response as loaded; other listener types throw ClassCastException.
        ((AdLoadCallback) obj).onAdLoaded(this.response);
    }

    public AdLoadedInvoker(zzawc response) {
        this.response = response;
    }
}
