/*
 * Declares ByteTransform as both the key class and the primitive class, and builds the primitive
 * by wrapping the whole primitive group.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class LoggingPrimitiveFactory implements PrimitiveFactory2 {
   private static final Logger logger = Logger.getLogger(LoggingPrimitiveFactory.class.getName());

   public final Class<ByteTransform> getKeyClass() {
      return ByteTransform.class;
   }

   public final Class<ByteTransform> getPrimitiveClass() {
      return ByteTransform.class;
   }

   public final Object createPrimitive(PrimitiveGroup primitives) throws GeneralSecurityException {
      // PrefixedAeadWrapper receives the group itself, not just its primary entry.
      return new PrefixedAeadWrapper(primitives, null);
   }
}
