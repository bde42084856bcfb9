/*
 * A message with an int id, two ItemExtras values and an enabled flag. Each field has its own
 * presence bit in bitField: 1 for id, 2 for the first value, 4 for the second and 8 for enabled.
 * The static setters write a field and set its bit, and EntryBuilder calls them on its working
 * copy. The two ItemExtras getters return ItemExtras' default instance instead of null when the
 * field was never set.
 */
package analytics.internal.app;

public final class Entry extends GeneratedMessageBase<Entry, EntryBuilder> implements BuilderHost {
    private static final Entry DEFAULT_INSTANCE;
    private int bitField;
    private int id_;
    private ItemExtras firstValue_;
    private ItemExtras secondValue_;
    private boolean enabled_;

    static {
        Entry entry = new Entry();
        DEFAULT_INSTANCE = entry;
        GeneratedMessageBase.registerDefaultInstance(Entry.class, entry);
    }

    private Entry() {}

    public static EntryBuilder newBuilder() {
        return (EntryBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setFirstValue(Entry entry, ItemExtras value) {
        // getClass() throws NullPointerException on a null value before anything is stored, so a
        // null call leaves both the field and bit 2 unchanged.
        value.getClass();
        entry.firstValue_ = value;
        entry.bitField |= 2;
    }

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        // Same code table as the other messages: 1 gives byte 1, 3 the message info, 4 a new
        // Entry, 5 a new EntryBuilder and 6 the default; any other code gives null.
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            Object[] objArr = {"", "", "", "", ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (g2 == 3) {
            return new Entry();
        } else {
            if (g2 == 4) {
                return new EntryBuilder(null);
            }
            if (g2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final ItemExtras getFirstValue() {
        ItemExtras itemExtras = this.firstValue_;
        // An unset field reads as the shared default, so callers cannot tell unset from default by
        // this getter alone.
        return itemExtras == null ? ItemExtras.getDefaultInstance() : itemExtras;
    }

    public final ItemExtras getSecondValue() {
        ItemExtras itemExtras = this.secondValue_;
        return itemExtras == null ? ItemExtras.getDefaultInstance() : itemExtras;
    }

    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(Entry entry, int value) {
        // The bit is set even for an explicit 0, so hasId reports true after setId(entry, 0).
        entry.bitField |= 1;
        entry.id_ = value;
    }

    public static void setSecondValue(Entry entry, ItemExtras value) {
        entry.secondValue_ = value;
        entry.bitField |= 4;
    }

    public static void setEnabled(Entry entry, boolean value) {
        entry.bitField |= 8;
        entry.enabled_ = value;
    }

    public final boolean hasId() {
        return (this.bitField & 1) != 0;
    }

    public final int getId() {
        return this.id_;
    }

    public final boolean hasSecondValue() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }
}
