/*
 * Holds a kind, a name, options and three boolean fields. Presence of kind, name and options is
 * tracked as bits 0x1, 0x2 and 0x20 of bitField. One shared default instance is registered with
 * GeneratedMessageBase when the class loads, and newBuilder5 derives builders from it.
 * dynamicMethod answers the base class's generic operations by number.
 */
package analytics.internal.app;

/** A message with a kind, a name, options and several boolean flags. */
public final class ValueMessage
    extends GeneratedMessageBase<ValueMessage, ValueMessageBuilder>
    implements BuilderHost {
  private static final ValueMessage DEFAULT_INSTANCE;
  static {
    ValueMessage defaultInstance = new ValueMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(ValueMessage.class, defaultInstance);
  }

  /**
   * 0x1 marks kind, 0x2 marks name (set by setName) and 0x20 marks options.
   */
  private int bitField;
  private boolean flagged;
  private FilterContext options;
  private boolean locked;
  private String name = "";
  private boolean active;
  private int kind;
  private ValueMessage() {}

  public final boolean hasKind() {
    return (this.bitField & 0x1) != 0;
  }

  public final int getKind() {
    return this.kind;
  }

  public final String getName() {
    return this.name;
  }

  public final boolean isFlagged() {
    return this.flagged;
  }

  public final boolean isActive() {
    return this.active;
  }

  public static void setName(ValueMessage message, String value) {
    // Setting the bit first makes the name count as present even when the value equals the empty
    // default.
    message.bitField |= 0x2;
    message.name = value;
  }

  public final boolean hasOptions() {
    return (this.bitField & 0x20) != 0;
  }

  public final FilterContext getOptions() {
    FilterContext result = this.options;
    // A null options field reads as FilterContext's default instance, so callers never get null.
    return result == null ? FilterContext.getDefaultInstance() : result;
  }

  public final boolean isLocked() {
    return this.locked;
  }

  public static ValueMessageBuilder newBuilder5() {
    // The cast relies on the default instance producing a ValueMessageBuilder.
    return (ValueMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  public static ValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Answers the generic message operations selected by op.
  @Override
  public final Object dynamicMethod(int op, Object arg0, Object arg1) {
    // The shift by one maps op 1 to case 0. Op 2, and any op without a case, return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", "", "", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ValueMessage();
      case 4:
        return new ValueMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
