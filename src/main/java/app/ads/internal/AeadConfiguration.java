package app.ads.internal;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

/** Tink's AEAD configuration: the AEAD primitive wrapper and key managers. */
public final class AeadConfiguration {
    final void register() throws GeneralSecurityException {
        // Chosen: all of Tink's AEAD key types with the wrapper, so a keyset of any of them makes an Aead.
        AeadConfig.register();
    }
}
