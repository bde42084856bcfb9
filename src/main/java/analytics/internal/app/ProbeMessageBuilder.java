/*
 * Builder for ProbeMessage that sets the name and offers getters that read through to the message
 * being built.
 */
package analytics.internal.app;

public final class ProbeMessageBuilder extends MessageBuilder<ProbeMessage, ProbeMessageBuilder> implements BuilderHost {
    private ProbeMessageBuilder() {
        super(ProbeMessage.getDefaultInstance());
    }

    public final ProbeMessageBuilder setName(String str) {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProbeMessage.setName((ProbeMessage) message, str);
        return this;
    }

    /**
     * Reads the builder's current message, so the result reflects setName calls made before build.
     */
    public final String getName() {
        return ((ProbeMessage) message).getName();
    }

    public final boolean hasCount() {
        return ((ProbeMessage) message).hasCount();
    }

    public final boolean isActive() {
        return ((ProbeMessage) message).isActive();
    }

    public final boolean isEnabled() {
        return ((ProbeMessage) message).isEnabled();
    }

    public final int getCount() {
        return ((ProbeMessage) message).getCount();
    }

    /**
     * The marker argument is ignored; ProbeMessage.dynamicMethod calls this constructor with null.
     */
    public ProbeMessageBuilder(EnumSwitchMap marker) {
        super(ProbeMessage.getDefaultInstance());
    }
}
