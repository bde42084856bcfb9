package app.ads.internal;

public final class SignerParamsBuilder extends GeneratedBuilder<AdRequestSignals2, SignerParamsBuilder> implements MessageLiteOrBuilder {
   private SignerParamsBuilder() {
      super(AdRequestSignals2.getDefaultInstance());
   }

   public SignerParamsBuilder(SignerParamsAccess access) {
      super(AdRequestSignals2.getDefaultInstance());
   }
}
