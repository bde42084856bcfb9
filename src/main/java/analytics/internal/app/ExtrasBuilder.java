package analytics.internal.app;

/** Builds an ItemExtras; each setter replaces the list it names. */
public final class ExtrasBuilder extends MessageBuilder<ItemExtras, ExtrasBuilder> implements BuilderHost {
    private ExtrasBuilder() {
        super(ItemExtras.getDefaultInstance());
    }

    public final ExtrasBuilder setPinnedFlags(Iterable<? extends Long> values) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ItemExtras.setPinnedFlags((ItemExtras) this.message, values);
        return this;
    }

    public final ExtrasBuilder setMutedFlags(Iterable<? extends Long> values) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ItemExtras.setMutedFlags((ItemExtras) this.message, values);
        return this;
    }

    public final ExtrasBuilder setTimestamps(Iterable<? extends Measurement> values) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ItemExtras.setTimestamps((ItemExtras) this.message, values);
        return this;
    }

    public final ExtrasBuilder setTimestampLists(Iterable<? extends LongListMessage> values) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        ItemExtras.setTimestampLists((ItemExtras) this.message, values);
        return this;
    }

    public ExtrasBuilder(EnumSwitchMap map) {
        super(ItemExtras.getDefaultInstance());
    }
}
