/*
 * Builder for AdSignalsMessage that starts from its default instance. Each of its four setters
 * stores a ByteString2 into one signal slot and returns this for chaining.
 */
package app.ads.internal;

public final class MessageBuilder extends GeneratedBuilder<AdSignalsMessage, MessageBuilder> implements MessageLiteOrBuilder {
    private MessageBuilder() {
        super(AdSignalsMessage.getDefaultInstance());
    }

    public final MessageBuilder addSignals(ByteString2 byteString2) {
        // Once the builder has been built, copyOnWrite runs before the first change. Clearing
        // isBuilt makes the later setters skip it until the next build. The other three setters
        // follow the same pattern.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSignalsMessage.setFirstSignal((AdSignalsMessage) this.instance, byteString2);
        return this;
    }

    public final MessageBuilder addFlags(ByteString2 byteString2) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSignalsMessage.setSecondSignal((AdSignalsMessage) this.instance, byteString2);
        return this;
    }

    public final MessageBuilder addDeviceInfo(ByteString2 byteString2) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSignalsMessage.setThirdSignal((AdSignalsMessage) this.instance, byteString2);
        return this;
    }

    public final MessageBuilder addExtras(ByteString2 byteString2) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSignalsMessage.setFourthSignal((AdSignalsMessage) this.instance, byteString2);
        return this;
    }

    /**
     * The EnumOrdinalMap10 argument is ignored; construction is the same as the private
     * constructor.
     */
    public MessageBuilder(EnumOrdinalMap10 enumOrdinalMap10) {
        this();
    }
}
