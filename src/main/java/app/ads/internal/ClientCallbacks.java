package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receives the client's ad events (EmptyCallback2 is the one that ignores them).
 */
public abstract class ClientCallbacks {
    public abstract void onEvent(@Nullable zzym event);
}
