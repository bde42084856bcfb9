/*
 * Message holding a name string and a long value, each with a presence bit. Its static initializer
 * registers the default instance, and the static setters mark the bit before they store the value.
 */
package analytics.internal.app;

public final class NamedValueMessage extends GeneratedMessageBase<NamedValueMessage, ValueBuilder>
    implements BuilderHost {
  private static final NamedValueMessage DEFAULT_INSTANCE;
  private int bitField0;
  private long numericValue;
  private String name_ = "";

  static {
    NamedValueMessage defaultInstance = new NamedValueMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(NamedValueMessage.class, defaultInstance);
  }

  private NamedValueMessage() {
  }

  public static ValueBuilder createBuilder() {
    return (ValueBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  public static void setName(NamedValueMessage message, String name_) {
    // Calling getClass on the argument throws NullPointerException for a null name before any
    // field changes.
    name_.getClass();
    // Bit 0x1 marks the name as set, and bit 0x2 the numeric value.
    message.bitField0 |= 0x1;
    message.name_ = name_;
  }

  public static void setNumericValue(NamedValueMessage message, long numericValue) {
    message.bitField0 |= 0x2;
    message.numericValue = numericValue;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one, so the base class's 5 returns a new ValueBuilder and its 6
    // returns the default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects =
            new Object[] { "", "", "" };
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new NamedValueMessage();
      case 4:
        return new ValueBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static NamedValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
