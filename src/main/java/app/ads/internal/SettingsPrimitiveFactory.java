/*
 * Turns a SettingsMessage key into a KeyBytesPrimitive holding that message's serialized config.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class SettingsPrimitiveFactory extends PrimitiveFactory {
   public SettingsPrimitiveFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   public final Object createPrimitive(Object key) throws GeneralSecurityException {
      SettingsMessage message = (SettingsMessage)key;
      // A key that is not a SettingsMessage throws ClassCastException, before any bytes are
      // produced.
      return new KeyBytesPrimitive(message.getConfig().toByteArray());
   }
}
