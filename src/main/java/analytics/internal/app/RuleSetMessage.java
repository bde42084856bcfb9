/*
 * Holds two repeated fields, rules and entries, plus version and flag fields tracked by bitField.
 * The static setters replace a list whose isModifiable() is false with the list
 * GeneratedMessageBase.growList returns before writing into it. One shared default instance is
 * registered with GeneratedMessageBase when the class loads. dynamicMethod answers the base
 * class's generic operations by number.
 */
package analytics.internal.app;

import java.util.List;

/** A message holding a list of rules and a list of rule entries. */
public final class RuleSetMessage
    extends GeneratedMessageBase<RuleSetMessage, RuleSetMessageBuilder>
    implements BuilderHost {
  private static final RuleSetMessage DEFAULT_INSTANCE;
  static {
    RuleSetMessage defaultInstance = new RuleSetMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(RuleSetMessage.class, defaultInstance);
  }

  /**
   * Bit 0x1 is what hasVersion tests.
   */
  private int bitField;
  private MessageHandler<ValueMessage> rules = GeneratedMessageBase.emptyList();
  private int version;
  private MessageHandler<RuleMessage> entries = GeneratedMessageBase.emptyList();
  private boolean enabled;
  private boolean strict;
  private RuleSetMessage() {}

  public final int getRulesCount() {
    return this.rules.size();
  }

  public final ValueMessage getRule(int index) {
    return this.rules.get(index);
  }

  public static void setRule(RuleSetMessage message, int index, ValueMessage value) {
    // Calling getClass throws a NullPointerException for a null value before the list is touched.
    value.getClass();
    MessageHandler<ValueMessage> tmp = message.rules;
    if (!tmp.isModifiable()) {
      // Only the field is replaced, so a list handed out earlier by getRulesList still refers to
      // the old list.
      message.rules = GeneratedMessageBase.growList(tmp);
    }
    message.rules.set(index, value);
  }

  public final boolean hasVersion() {
    return (this.bitField & 0x1) != 0;
  }

  public final int getVersion() {
    return this.version;
  }

  public final int getEntriesCount() {
    return this.entries.size();
  }

  public final RuleMessage getEntry(int index) {
    return this.entries.get(index);
  }

  public static void setEntry(RuleSetMessage message, int index, RuleMessage value) {
    value.getClass();
    MessageHandler<RuleMessage> tmp = message.entries;
    if (!tmp.isModifiable()) {
      message.entries = GeneratedMessageBase.growList(tmp);
    }
    message.entries.set(index, value);
  }

  public final List<ValueMessage> getRulesList() {
    // Returns the field itself, not a copy.
    return this.rules;
  }

  public final List<RuleMessage> getEntriesList() {
    return this.entries;
  }

  public static RuleSetMessage getDefaultInstance() {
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
        Object[] objects = new Object[] {"", "", "", ValueMessage.class, "", RuleMessage.class, "", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RuleSetMessage();
      case 4:
        // A fresh builder, unlike case 5, which returns the shared default instance.
        return new RuleSetMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
