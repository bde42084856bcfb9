/*
 * Binds a RemoteVersionSource at construction and passes it on only when onResult runs. A target
 * that is not an AdEventListener throws ClassCastException.
 */
package app.ads.internal;

import android.os.RemoteException;

// Passes the bound VersionInfo to AdEventListener.onEvent.
public final class RewardEventAction implements ResultCallback2 {
    private final RemoteVersionSource adEvent;

    public RewardEventAction(RemoteVersionSource adsVersionInfo) {
        this.adEvent = adsVersionInfo;
    }

    @Override
    public final void onResult(Object target) throws RemoteException {
        ((AdEventListener) target).onEvent(this.adEvent);
    }
}
