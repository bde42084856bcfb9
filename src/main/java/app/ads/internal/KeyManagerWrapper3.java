/*
 * Pairs a KeyManagerBase with a KeyTypeHandler and exposes the pair as a KeyManagerSource. Each
 * getPrimitive call builds a new PrimitiveSetImpl over both objects. With a class argument it
 * targets that class, and with none it targets the key manager's first primitive class. The
 * supported primitives and the two runtime classes are read straight from the wrapped objects.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyManagerWrapper3 implements KeyManagerSource {

   public final KeyManagerBase keyManager;
   public final KeyTypeHandler keyFactory;

   public KeyManagerWrapper3(KeyManagerBase keyManager, KeyTypeHandler keyFactory) {
      this.keyManager = keyManager;
      this.keyFactory = keyFactory;
   }

   @Override
   public final TypedKeyManager<?> getPrimitive() {
      KeyManagerBase keyManager = this.keyManager;
      KeyTypeHandler keyFactory = this.keyFactory;
      return new PrimitiveSetImpl<>(keyManager, keyFactory, keyManager.getFirstPrimitiveClass());
   }

   @Override
   public final <Q> TypedKeyManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
      try {
         return new PrimitiveSetImpl<>(this.keyManager, this.keyFactory, cls);
      } catch (IllegalArgumentException e) {
         throw new GeneralSecurityException("Primitive type not supported", e);
      }
   }

   @Override
   public final Set<Class<?>> getPrimitives() {
      return this.keyManager.getSupportedPrimitives();
   }

   @Override
   public final Class<?> getKeyClass() {
      return this.keyFactory.getClass();
   }

   @Override
   public final Class<?> getManagerClass() {
      return this.keyManager.getClass();
   }
}
