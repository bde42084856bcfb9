package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

/**
 * Supplies an {@link VideoController} and may throw {@link zzdrl}.
 */
public interface ThrowingSupplier {
    VideoController get()  throws zzdrl ;
}
