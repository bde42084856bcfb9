/*
 * Single-method interface that turns a zzawc request and int flags into a SignalsProvider.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public interface SignalFetcher {
   SignalsProvider fetchResponse(zzawc request, int flags);
}
