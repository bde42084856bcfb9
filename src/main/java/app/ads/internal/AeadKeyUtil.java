package app.ads.internal;

import java.security.GeneralSecurityException;

@Deprecated
public final class AeadKeyUtil {
    @Deprecated
    public static Aead getAead(KeysetHandle keysetHandle) throws GeneralSecurityException {
        Registry.register(new AeadConfiguration());
        return keysetHandle.getPrimitive(Aead.class);
    }
}
