/*
 * Chained builder for Entry. Each setter first makes the working message private if needsCopy is
 * set, then calls Entry's static setter and returns this builder.
 */
package analytics.internal.app;

public final class EntryBuilder extends MessageBuilder<Entry, EntryBuilder> implements BuilderHost {
    private EntryBuilder() {
        super(Entry.getDefaultInstance());
    }

    public final EntryBuilder setId(int value) {
        // After copyOnWrite, clearing needsCopy lets later setters write straight into the same
        // private copy instead of copying again.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        Entry.setId((Entry) this.message, value);
        return this;
    }

    public final EntryBuilder setFirstValue(ExtrasBuilder builder) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        // The ItemExtras is built from the given builder at the moment this setter runs.
        Entry.setFirstValue((Entry) this.message, (ItemExtras) builder.build());
        return this;
    }

    public final EntryBuilder setSecondValue(ItemExtras value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        Entry.setSecondValue((Entry) this.message, value);
        return this;
    }

    public final EntryBuilder setEnabled(boolean value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        Entry.setEnabled((Entry) this.message, value);
        return this;
    }

    /**
     * The argument is ignored; Entry.dynamicMethod calls this constructor with null.
     */
    public EntryBuilder(EnumSwitchMap map) {
        super(Entry.getDefaultInstance());
    }
}
