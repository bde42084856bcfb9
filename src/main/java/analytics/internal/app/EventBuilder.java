package analytics.internal.app;

// Builder for EventMessage; every change first copies a message that was already built.
public final class EventBuilder extends MessageBuilder<EventMessage, EventBuilder> implements BuilderHost {
    /**
     * Every builder starts from the shared default instance, so nothing is written until the first
     * mutation has copied it.
     */
    private EventBuilder() {
        super(EventMessage.getDefaultInstance());
    }

    public final EventBuilder setUrl(String value) {
        // The first change after a build copies the message so the already-built instance stays
        // unchanged. Clearing the flag lets later changes write in place without copying again.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.setUrl((EventMessage) this.message, value);
        return this;
    }

    public final EventBuilder clearUrl() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.clearUrl((EventMessage) this.message);
        return this;
    }

    public final EventBuilder setReferrer(String value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.setReferrer((EventMessage) this.message, value);
        return this;
    }

    public final EventBuilder clearReferrer() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.clearReferrer((EventMessage) this.message);
        return this;
    }

    public final EventBuilder setTimestamp(long value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.setTimestamp((EventMessage) this.message, value);
        return this;
    }

    public final EventBuilder clearTimestamp() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.clearTimestamp((EventMessage) this.message);
        return this;
    }

    public final EventBuilder setScore(double value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.setScore((EventMessage) this.message, value);
        return this;
    }

    /**
     * Reads need no copy because they never modify the shared message.
     */
    public final int getCount() {
        return ((EventMessage) this.message).getCount();
    }

    public final EventBuilder addAll(Iterable<? extends EventMessage> iterable) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.addAll((EventMessage) this.message, iterable);
        return this;
    }

    public final EventBuilder merge(EventBuilder other) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        // The other builder's current state is merged as it stands, even if it is only partly
        // filled.
        EventMessage.merge((EventMessage) this.message, (EventMessage) other.buildPartial());
        return this;
    }

    public final EventBuilder clear() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        EventMessage.clear((EventMessage) this.message);
        return this;
    }

    /**
     * The argument is ignored, and construction is the same as the private constructor.
     */
    public EventBuilder(EnumSwitchMap enumSwitchMap) {
        this();
    }
}
