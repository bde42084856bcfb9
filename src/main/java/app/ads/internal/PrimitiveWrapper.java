/*
 * Gives one MAC call over either primitive type. Each constructor fills one field and sets the
 * other to null, and apply calls whichever field is set.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** Wrapper for either a {@link MacComputer} or a {@link LegacyMacComputer}. */
public final class PrimitiveWrapper {
  private final LegacyMacComputer legacyPrimitive;
  private final MacComputer primitive;

  public PrimitiveWrapper(MacComputer primitive) {
    this.legacyPrimitive = null;
    this.primitive = primitive;
  }

  public PrimitiveWrapper(LegacyMacComputer primitive) {
    this.legacyPrimitive = primitive;
    this.primitive = null;
  }

  public final byte[] apply(byte[] data, byte[] uniquePrefix) throws GeneralSecurityException {
    // If the MacComputer constructor received null, both fields are null and the legacy branch
    // throws NullPointerException.
    if (primitive != null) {
      return primitive.computeMac(data, uniquePrefix);
    } else {
      return legacyPrimitive.compute(data, uniquePrefix);
    }
  }
}
