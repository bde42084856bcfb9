/*
 * Defines a message type with one shared default instance, which is registered with
 * GeneratedMessage when the class loads. Both static getters return that same instance.
 * dynamicMethod is the single dispatch point through which GeneratedMessage asks for
 * initialization status, message info, new instances, builders or the default.
 */
package app.ads.internal;

public final class ConfigMessage5 extends GeneratedMessage<ConfigMessage5, AesSivKeyFormatBuilder> implements MessageLiteOrBuilder {
   private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
   private int bitField;

   static {
      // Registering in the static block means lookups by class find the default instance as soon
      // as ConfigMessage5 is initialized.
      GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
   }

   private ConfigMessage5() {
   }

   public static ConfigMessage5 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConfigMessage5 getSharedInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getBitField() {
      return this.bitField;
   }

   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Subtracting 1 maps method codes 1 through 6 onto cases 0 through 5; any other code returns
      // null.
      switch (method - 1) {
         case 0:
            // Case 0 always reports 1 and does no checking.
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{""};
            // Message info is built around the shared default instance from an info string and an
            // object array.
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage5();
         case 4:
            return new AesSivKeyFormatBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
