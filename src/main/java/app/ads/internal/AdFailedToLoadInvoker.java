package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/** Hands one failure to each AdFailureListener of a broadcaster. */
public final class AdFailedToLoadInvoker implements ListenerInvoker<AdFailureListener> {
    private final zzym error;

    public AdFailedToLoadInvoker(zzym error) {
        this.error = error;
    }

    @Override
    public final void invoke(AdFailureListener listener) {
        listener.onAdFailed(this.error);
    }
}
