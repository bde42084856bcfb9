package app.ads.internal;

import java.security.GeneralSecurityException;

/** The older primitive form {@link PrimitiveWrapper} accepts beside {@link MacComputer}. */
public interface LegacyMacComputer {
    byte[] compute(byte[] data, byte[] prefix) throws GeneralSecurityException;
}
