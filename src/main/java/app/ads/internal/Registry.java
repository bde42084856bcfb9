package app.ads.internal;

import java.security.GeneralSecurityException;

/** Registers a Tink configuration before a keyset is asked for its primitive (AeadKeyUtil). */
public final class Registry {
    private Registry() {
    }

    public static void register(AeadConfiguration configuration) throws GeneralSecurityException {
        configuration.register();
    }
}
