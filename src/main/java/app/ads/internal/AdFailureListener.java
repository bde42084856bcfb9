package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

/**
 * Told when an ad is blocked, fails or throws: AdEventBroadcaster2/3 pass these events on to
 * their bound listeners (ImpressionReporter reports each as an "ifts" event).
 */
public interface AdFailureListener {
    void onBlocked();

    void onAdFailed(zzym error);

    void onException(zzccw exception);
}
