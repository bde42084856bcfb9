package app.ads.internal;

public final class HmacKeyBuilder extends GeneratedBuilder<SignalConfig3, HmacKeyBuilder> implements MessageLiteOrBuilder {
   private HmacKeyBuilder() {
      super(SignalConfig3.getDefaultInstance());
   }

   public HmacKeyBuilder(HmacKeyAccess access) {
      super(SignalConfig3.getDefaultInstance());
   }
}
