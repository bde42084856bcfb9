package app.ads.internal;

import java.security.GeneralSecurityException;

/** Registers the standard key managers and primitive wrapper. */
public final class PrimitiveRegistrar {
  static {
    new HmacKeyManager();
  }

  @Deprecated public static final ProtoEnvelope aeadTemplate = ProtoEnvelope.getDefaultInstance();
  @Deprecated public static final ProtoEnvelope aeadTemplateAlias = aeadTemplate;

  @Deprecated public static final ProtoEnvelope hmacTemplate = aeadTemplateAlias;

  static {
    try {
      registerKeyManagers();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Registers the key managers and the primitive wrapper.
   *
   * <p>This method is called automatically when the class is initialized.
   */
  public static void registerKeyManagers() throws GeneralSecurityException {
    KeyManagerRegistry.registerKeyManager(new HmacKeyManager(), true);
    KeyManagerRegistry.registerKeyManager(new EciesParams(), true);
    KeyManagerRegistry.registerPrimitiveWrapper(new LoggingPrimitiveFactory());
  }
}
