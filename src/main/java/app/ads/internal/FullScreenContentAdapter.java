package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.AdListener2;

import com.google.android.gms.internal.ads.zzym;

/**
 * The full-screen content callback on the binder (AdManager.setFullScreenContentCallback): each
 * event goes to the AdListener2 given, and is dropped while it is null.
 */
public final class FullScreenContentAdapter extends FullScreenContentCallbackStub {
    @Nullable
    private final AdListener2 listener;

    public FullScreenContentAdapter(@Nullable AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(zzym error) {
        if (listener != null) {
            listener.onAdFailedToShowFullScreenContent(error.OooOo0O());
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (listener != null) {
            listener.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (listener != null) {
            listener.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
