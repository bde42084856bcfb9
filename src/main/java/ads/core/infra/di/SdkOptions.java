/*
 * Mutable result holder whose status starts as ConsentJsonAdapters.actionUnknown.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class SdkOptions {
    public int status = ConsentJsonAdapters.actionUnknown;
    @Nullable
    public String message;
}
