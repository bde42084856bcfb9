/*
 * A generated-style message with a name, a nested counter message and several integer fields. Bits
 * in bitField0 record which fields the static setters have set. dynamicMethod answers the
 * runtime's requests for message info, new instances, builders and the shared default instance.
 */
package app.ads.internal;

public final class ConfigMessage4 extends GeneratedMessage<ConfigMessage4, SignalMessageBuilder> implements MessageLiteOrBuilder {
   private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
   private int bitField0;
   private SignalDetails extra;
   private int count;
   private CounterProto nested;
   private int flags;
   private String name = "";
   /**
    * These 1000 defaults apply to every new instance, including DEFAULT_INSTANCE.
    */
   private int retryMs = 1000;
   private int timeoutMs = 1000;
   private int maxMs = 1000;

   static {
      GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
   }

   private ConfigMessage4() {
   }

   public static void setNested(ConfigMessage4 message, CounterProto nested) {
      // getClass throws a NullPointerException on a null nested before any field changes.
      nested.getClass();
      message.nested = nested;
      // Bit 8 marks nested as set; setName uses bit 1.
      message.bitField0 |= 8;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The switch works on method - 1. For example, method 4 reaches case 3 and returns a new
      // empty instance, and method 2 falls to default and returns null.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", "", "", FieldTypes.verifier(), "", FieldTypes.verifier(), "", FieldTypes.verifier()};
         return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ConfigMessage4();
      case 4:
         return new SignalMessageBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static ConfigMessage4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConfigMessage4 getSharedDefault() {
      return DEFAULT_INSTANCE;
   }

   public static void setName(ConfigMessage4 message, String name) {
      message.bitField0 |= 1;
      message.name = name;
   }
}
