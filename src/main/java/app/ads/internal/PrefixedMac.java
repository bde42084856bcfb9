/*
 * Produces output from the primitive group's primary entry and passes that entry's identifier and
 * the primitive's output to MacUtil.concat.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class PrefixedMac implements BytePrimitive {
   private final PrimitiveGroup<BytePrimitive> keysetProvider;

   public PrefixedMac(PrimitiveGroup<BytePrimitive> keysetProvider) {
      this.keysetProvider = keysetProvider;
   }

   // prefixes the primary primitive's output with that primitive's identifier
   public final byte[] process(byte[] input, byte[] associatedData) throws GeneralSecurityException {
      // The identifier goes first and the primitive output second, so with an n-byte identifier
      // and an m-byte output the result holds n + m bytes.
      return MacUtil.concat(this.keysetProvider.getPrimary().getIdentifier(), ((BytePrimitive)this.keysetProvider.getPrimary().getPrimitive()).process(input, associatedData));
   }
}
