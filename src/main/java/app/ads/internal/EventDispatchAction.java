/*
 * Binds one zzym at construction and reads its field only when onResult runs, so the value sent is
 * the one at dispatch time. A target that is not a SignalCallbacks throws ClassCastException.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

// Passes a field of the bound zzym to SignalCallbacks.onErrorCode.
public final class EventDispatchAction implements ResultCallback2 {
    private final zzym event;

    public EventDispatchAction(zzym zzymVar) {
        this.event = zzymVar;
    }

    @Override
    public final void onResult(Object target) throws RemoteException {
        ((SignalCallbacks) target).onErrorCode(this.event.OooooOo);
    }
}
