/*
 * Stateless transformer that wraps an advertising ID info object in an AdInfo with a null second
 * argument; FACTORY is the shared instance, since the constructor is private.
 */
package app.ads.internal;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

public final class AdInfoMapper
implements Transformer {
    public static final Transformer FACTORY = new AdInfoMapper();

    @Override
    public final Object apply(Object value) {
        // A value of any other type throws ClassCastException here, and requireNonNull throws
        // NullPointerException on null.
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) value;
        return new AdInfo(Objects.requireNonNull(info), null);
    }

    private AdInfoMapper() {
    }
}
