package app.ads.internal;

public final class OptionsBuilder extends GeneratedBuilder<ConfigMessage, OptionsBuilder> implements MessageLiteOrBuilder {
   private OptionsBuilder() {
      super(ConfigMessage.getDefaultInstance());
   }

   /**
    * The index map is not used; this only delegates to the private constructor.
    */
   public OptionsBuilder(TypeIndexMapHolder indexMap) {
      this();
   }
}
