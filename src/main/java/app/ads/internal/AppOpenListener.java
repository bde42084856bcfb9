package app.ads.internal;

import android.os.IInterface;

/**
 * The RTB app-open load callback across a binder (the callback argument of
 * RemoteAdService2.loadAppOpenAd, sent as a strong binder by RtbAdapterProxy). No method of it is
 * called in this tree.
 */
public interface AppOpenListener extends IInterface {
}
