package app.ads.internal;

public final class KeyProtoBuilder extends GeneratedBuilder<NetworkInfoMessage, KeyProtoBuilder> implements MessageLiteOrBuilder {
    private KeyProtoBuilder() {
        super(NetworkInfoMessage.getSharedInstance());
    }

    /**
     * Writes the cellular type field, whatever the method name says.
     */
    public final KeyProtoBuilder setKeyTemplate(CellularType value) {
        // Once the message has been built, copy it before writing so the built instance is not
        // changed; later setters then write in place.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        NetworkInfoMessage.setCellularType((NetworkInfoMessage) this.instance, value);
        return this;
    }

    /**
     * Writes the network type field under the same copy-on-write guard.
     */
    public final KeyProtoBuilder addKey(NetworkType value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        NetworkInfoMessage.setNetworkType((NetworkInfoMessage) this.instance, value);
        return this;
    }

    public KeyProtoBuilder(EnumOrdinalMap2 enumOrdinalMap2) {
        super(NetworkInfoMessage.getSharedInstance());
    }
}
