/*
 * Declares sample decoding, format lookup and track type; decoding and format lookup may throw
 * zzif.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;

public interface Decoder {
    int decodeSample(zzit zzit) throws zzif;

    int getFormat() throws zzif;

    int getTrackType();
}
