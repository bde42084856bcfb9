/*
 * Builds NamedValueMessage messages. Each setter calls copyOnWrite only while needsCopy is set,
 * clears the flag, and then writes through a static NamedValueMessage setter.
 */
package analytics.internal.app;

/**
 * Builder for {@link NamedValueMessage} messages. Each setter copies the message before its first
 * change.
 */
public final class ValueBuilder
    extends MessageBuilder<NamedValueMessage, ValueBuilder>
    implements BuilderHost {

  private ValueBuilder() {
    super(NamedValueMessage.getDefaultInstance());
  }

  /**
   * The text is stored as the message's name through NamedValueMessage.setName.
   */
  public final ValueBuilder setText(String value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    NamedValueMessage.setName((NamedValueMessage) message, value);
    return this;
  }

  /**
   * The number is stored through NamedValueMessage.setNumericValue.
   */
  public final ValueBuilder setNumber(long value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    NamedValueMessage.setNumericValue((NamedValueMessage) message, value);
    return this;
  }

  public ValueBuilder(EnumSwitchMap mapNameNameNameObjectEnumSwitchMap) {
    super(NamedValueMessage.getDefaultInstance());
  }

}
