package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

/**
 * Supplies an {@link AdDelegate} and may throw {@link zzdrl}.
 */
public interface ThrowingSupplier {
    AdDelegate get()  throws zzdrl ;
}
