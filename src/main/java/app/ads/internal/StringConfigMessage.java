/*
 * Protocol-buffer-style message with a single string value and a presence bit; one default
 * instance is created and registered when the class loads, and new builders come from it.
 */
package app.ads.internal;

public final class StringConfigMessage extends
    GeneratedMessage<StringConfigMessage, StringPayloadBuilder> implements
    MessageLiteOrBuilder {
  private static final StringConfigMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StringConfigMessage();
    registerDefaultInstance(StringConfigMessage.class, DEFAULT_INSTANCE);
  }
  private int bitField0;
  private String value_ = "";
  private StringConfigMessage() {
  }
  public static StringConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static StringPayloadBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dynamicMethod(int method, java.lang.Object arg0, java.lang.Object arg1) {
    // Callers' codes are shifted down by one; for example code 4 reaches case 3 and returns a new
    // empty message, and codes outside 1 to 6 return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "", ""
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new StringConfigMessage();
      }
      case 4: {
        return new StringPayloadBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public static void setValue(StringConfigMessage message, String value) {
    // Bit 0 of bitField0 records that a value was set, even when the value equals the default.
    message.bitField0 |= 1;
    message.value_ = value;
  }
}
