package app.ads.internal;

public final class SettingsBuilder extends GeneratedBuilder<ClickSignalRequest, SettingsBuilder> implements MessageLiteOrBuilder {
   private SettingsBuilder() {
      super(ClickSignalRequest.getDefaultInstance());
   }

   /**
    * If the message was already built, it is made mutable again first so a built instance is never
    * changed in place.
    */
   public final SettingsBuilder setLevel(int level) {
      if(this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      // The level is stored through setFlags on the message.
      ClickSignalRequest.setFlags((ClickSignalRequest)this.instance, level);
      return this;
   }

   public final SettingsBuilder setOptions(AdConfigProto options) {
      if(this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }

      ClickSignalRequest.addItem((ClickSignalRequest)this.instance, options);
      return this;
   }

   /**
    * The index map is not used; this only delegates to the private constructor.
    */
   public SettingsBuilder(ProtoEnumIndexMap indexMap) {
      this();
   }
}
