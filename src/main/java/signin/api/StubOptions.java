/*
 * Options marker type for the internal sign-in API; InternalClientFactory calls its static
 * createExtras when building each client.
 */
package signin.api;

import api.common.client.Api;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class StubOptions implements Api.ApiOptions.ApiOptionsMarker {
    public static Bundle createExtras() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}
