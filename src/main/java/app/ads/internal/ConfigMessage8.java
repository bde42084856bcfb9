/*
 * Generated message holding an int kind and an optional StringConfigMessage2. One default instance
 * is created and registered at class load, parseFrom uses it as the parsing prototype, and
 * dynamicMethod serves the runtime's requests for builders, instances and field info.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ConfigMessage8 extends GeneratedMessage<ConfigMessage8, ProtoBuilder7> implements MessageLiteOrBuilder {
   private static final ConfigMessage8 DEFAULT_INSTANCE;
   private int kind;
   private StringConfigMessage2 subfield;

   static {
      ConfigMessage8 instance = new ConfigMessage8();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ConfigMessage8.class, instance);
   }

   private ConfigMessage8() {
   }

   public static ConfigMessage8 parseFrom(ByteString2 data, KeyProvider registry) throws zzett {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The code is shifted by one: method 1 yields the byte 1, 3 the field info, 4 a new
      // instance, 5 a ProtoBuilder7 and 6 the default, while 2 and unknown codes yield null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fields = new Object[]{"", ""};
         return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new ConfigMessage8();
      case 4:
         return new ProtoBuilder7(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final int getKind() {
      return this.kind;
   }

   public final StringConfigMessage2 getSubfield() {
      StringConfigMessage2 current = this.subfield;
      StringConfigMessage2 result = current;
      // Never returns null, because an unset subfield reads as StringConfigMessage2's default
      // instance.
      if (current == null) {
         result = StringConfigMessage2.getDefaultInstance();
      }

      return result;
   }

   public static ConfigMessage8 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
