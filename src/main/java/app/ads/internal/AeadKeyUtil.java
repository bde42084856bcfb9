/*
 * Registers the AEAD configuration and then asks a keyset handle for its Aead primitive.
 * Registration runs on every call, before getPrimitive.
 */
package app.ads.internal;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;

import java.security.GeneralSecurityException;

@Deprecated
public final class AeadKeyUtil {
    @Deprecated
    public static Aead getAead(KeysetHandle keysetHandle) throws GeneralSecurityException {
        Registry.register(new AeadConfiguration());
        return keysetHandle.getPrimitive(Aead.class);
    }
}
