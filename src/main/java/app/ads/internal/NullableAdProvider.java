/*
 * Supplies an ad response; callers must handle a null result.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public interface NullableAdProvider {
    @Nullable
    AdResponse getAd();
}
