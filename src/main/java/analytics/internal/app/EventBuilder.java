/*
 * Builds BundleParam messages by applying BundleParam's static mutators to the message held in the
 * inherited message field, and every mutating call returns this so calls can be chained. Each
 * mutator first checks the inherited needsCopy flag, calls copyOnWrite when it is set, and then
 * clears the flag. The copy therefore happens before the first write of a chain, and later writes
 * in that chain reuse the same copy while the flag stays false. Reads such as getCount go straight
 * to the current message and never copy.
 */
package analytics.internal.app;

// Builder for BundleParam; every change first copies a message that was already built.
public final class EventBuilder extends MessageBuilder<BundleParam, EventBuilder> implements BuilderHost {
    /**
     * Starts from BundleParam's default instance, so a new builder begins with no fields changed.
     */
    private EventBuilder() {
        super(BundleParam.getDefaultInstance());
    }

    public final EventBuilder setUrl(String value) {
        // The copy must happen before the static mutator runs, so that the write lands on the
        // builder's own copy. Clearing the flag afterwards stops later setters from copying again.
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.setUrl((BundleParam) this.message, value);
        return this;
    }

    public final EventBuilder clearUrl() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.clearUrl((BundleParam) this.message);
        return this;
    }

    public final EventBuilder setReferrer(String value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.setReferrer((BundleParam) this.message, value);
        return this;
    }

    public final EventBuilder clearReferrer() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.clearReferrer((BundleParam) this.message);
        return this;
    }

    public final EventBuilder setTimestamp(long value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.setTimestamp((BundleParam) this.message, value);
        return this;
    }

    public final EventBuilder clearTimestamp() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.clearTimestamp((BundleParam) this.message);
        return this;
    }

    public final EventBuilder setScore(double value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.setScore((BundleParam) this.message, value);
        return this;
    }

    /**
     * Only reads the message, so it skips the copy check and reflects every earlier setter call on
     * this builder.
     */
    public final int getCount() {
        return ((BundleParam) this.message).getCount();
    }

    public final EventBuilder addAll(Iterable<? extends BundleParam> iterable) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.addAll((BundleParam) this.message, iterable);
        return this;
    }

    public final EventBuilder merge(EventBuilder other) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        // Takes the other builder's current state through buildPartial and folds it into this
        // builder's copied message; the other builder itself is not changed here.
        BundleParam.merge((BundleParam) this.message, (BundleParam) other.buildPartial());
        return this;
    }

    public final EventBuilder clear() {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        BundleParam.clear((BundleParam) this.message);
        return this;
    }

    /**
     * The EnumSwitchMap argument is ignored; this constructor only delegates to the private one.
     */
    public EventBuilder(EnumSwitchMap enumSwitchMap) {
        this();
    }
}
