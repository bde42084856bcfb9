package analytics.internal.app;

/**
 * Builder for {@link ResultMessage} messages. Each setter copies the message before its first
 * change.
 */
public final class ResultBuilder
    extends MessageBuilder<ResultMessage, ResultBuilder>
    implements BuilderHost {

  private ResultBuilder() {
    super(ResultMessage.getDefaultInstance());
  }

  public final ResultBuilder addResult(ValueBuilder builderForValue) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ResultMessage.addResult((ResultMessage) message, (NamedValueMessage) builderForValue.build());
    return this;
  }

  public ResultBuilder(EnumSwitchMap mapNameNameNameObjectEnumSwitchMap) {
    super(ResultMessage.getDefaultInstance());
  }

}
