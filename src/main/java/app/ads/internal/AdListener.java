/*
 * Declares three callbacks an ad source can invoke: one when ready, one with a received ad, and
 * one when closed.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzys;

public interface AdListener {
    void onReady();

    void onAdReceived(zzys ad);

    void onClosed();
}
