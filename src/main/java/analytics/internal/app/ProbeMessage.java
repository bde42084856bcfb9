/*
 * Holds a probe entry: a name, a count and two flags, with presence bits in bitField. The only
 * writer here is the static setName, which ProbeMessageBuilder calls after its copy-on-write step.
 * The getters return the stored values directly.
 */
package analytics.internal.app;

public final class ProbeMessage extends GeneratedMessageBase<ProbeMessage, ProbeMessageBuilder> implements BuilderHost {
    private static final ProbeMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks the name and bit 8 the count.
     */
    private int bitField;
    private int count;
    private boolean active;
    private boolean enabled;
    private String name = "";

    static {
        ProbeMessage probeMessage = new ProbeMessage();
        DEFAULT_INSTANCE = probeMessage;
        GeneratedMessageBase.registerDefaultInstance(ProbeMessage.class, probeMessage);
    }

    private ProbeMessage() {
    }

    public static ProbeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProbeMessage probeMessage, String str) {
        // A null name throws NullPointerException here, before the presence bit or the field
        // changes.
        str.getClass();
        probeMessage.bitField |= 1;
        probeMessage.name = str;
    }

    // 1: initialization check, 3: schema, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            // Builds the schema from the shared default and its field info array.
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        } else if (i == 4) {
            return new ProbeMessage();
        } else {
            if (i == 5) {
                return new ProbeMessageBuilder(null);
            }
            if (i != 6) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * getCount returns 0 both when the count was never set and when 0 was set; hasCount tells the
     * two cases apart.
     */
    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }
}
