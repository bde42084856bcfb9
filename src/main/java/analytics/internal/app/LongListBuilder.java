/*
 * Builder for LongListMessage that appends values to its list field, starting from the default
 * instance.
 */
package analytics.internal.app;

public final class LongListBuilder extends MessageBuilder<LongListMessage, LongListBuilder>
    implements BuilderHost {
  private LongListBuilder() {
    super(LongListMessage.getDefaultInstance());
  }

  public final LongListBuilder addAllValues(Iterable<? extends Long> iterable) {
    // Copies the message once before the first change and clears needsCopy, so later calls append
    // to that same copy.
    if (needsCopy) {
      copyOnWrite();
      needsCopy = false;
    }
    LongListMessage.addAllValues((LongListMessage) message, iterable);
    return this;
  }

  public final LongListBuilder addValue(int value) {
    if (needsCopy) {
      copyOnWrite();
      needsCopy = false;
    }
    LongListMessage.addValue((LongListMessage) message, value);
    return this;
  }

  public LongListBuilder(EnumSwitchMap instance) {
    super(LongListMessage.getDefaultInstance());
  }
}
