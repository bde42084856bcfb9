/*
 * Adapts one KeyTypeHandler to the KeyManagerSource interface. It builds a DefaultKeyManager for a
 * requested primitive or for the handler's first one, and reports the handler's supported
 * primitives.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyManagerWrapper2 implements KeyManagerSource {
   public final KeyTypeHandler keyManager;

   public KeyManagerWrapper2(KeyTypeHandler handler) {
      this.keyManager = handler;
   }

   @Override
   public final Class<?> getKeyClass() {
      // No key class is reported, so callers receive null.
      return null;
   }

   @Override
   public final Class<?> getManagerClass() {
      return this.keyManager.getClass();
   }

   @Override
   public final <Q> TypedKeyManager<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException {
      try {
         DefaultKeyManager<Q> manager = new DefaultKeyManager<>(this.keyManager, primitiveClass);
         return manager;
      } catch (IllegalArgumentException e) {
         throw new GeneralSecurityException("Primitive type not supported", e);
      }
   }

   @Override
   public final TypedKeyManager<?> getPrimitive() {
      KeyTypeHandler handler = this.keyManager;
      return new DefaultKeyManager<>(handler, handler.getFirstPrimitiveClass());
   }

   @Override
   public final Set<Class<?>> getPrimitives() {
      return this.keyManager.getSupportedPrimitives();
   }
}
