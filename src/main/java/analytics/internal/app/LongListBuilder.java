package analytics.internal.app;

public final class LongListBuilder extends MessageBuilder<LongListMessage, LongListBuilder>
    implements BuilderHost {
  private LongListBuilder() {
    super(LongListMessage.getDefaultInstance());
  }

  public final LongListBuilder addAllValues(Iterable<? extends Long> iterable) {
    if (jxProvider) {
      copyOnWrite();
      jxProvider = false;
    }
    LongListMessage.addAllValues((LongListMessage) byProvider, iterable);
    return this;
  }

  public final LongListBuilder addValue(int value) {
    if (jxProvider) {
      copyOnWrite();
      jxProvider = false;
    }
    LongListMessage.addValue((LongListMessage) byProvider, value);
    return this;
  }

  public LongListBuilder(EnumSwitchMap instance) {
    super(LongListMessage.getDefaultInstance());
  }
}
