package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The banner loader's failure listener (BannerAdLoader adds it beside its AppEventRelay): a failed
 * load is handed to the load callback its manager set (chosen: the AdServiceCallback2 slot, the one
 * callback of the manager's interface that takes an error). HolderFactory makes one per loader.
 */
public final class RenderListener implements EventListener3 {
    private final AtomicReference<AdServiceCallback2> listener = new AtomicReference<>();

    public final void setListener(@Nullable AdServiceCallback2 listener) {
        this.listener.set(listener);
    }

    @Override
    public final void dispatchEvent(zzym error) {
        AdServiceCallback2 callback = this.listener.get();
        if (callback == null) {
            return;
        }
        try {
            callback.onSettingsReady(error);
            callback.onErrorCode(error.OooooOo);
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }
}
