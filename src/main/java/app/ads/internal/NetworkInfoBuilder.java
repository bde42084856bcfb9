/*
 * Builder for NetworkInfoMessage that starts from its shared instance and sets the network type
 * and cellular type. It copies the instance first when a build has already happened.
 */
package app.ads.internal;

public final class NetworkInfoBuilder extends GeneratedBuilder<NetworkInfoMessage, NetworkInfoBuilder> implements MessageLiteOrBuilder {
    private NetworkInfoBuilder() {
        super(NetworkInfoMessage.getSharedInstance());
    }

    /**
     * Writes the cellular type field.
     */
    public final NetworkInfoBuilder setCellularType(CellularType value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        NetworkInfoMessage.setCellularType((NetworkInfoMessage) this.instance, value);
        return this;
    }

    public final NetworkInfoBuilder setNetworkType(NetworkType value) {
        // Same copy-on-write step as setCellularType: after a build, the first setter copies the
        // instance and clears isBuilt.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        NetworkInfoMessage.setNetworkType((NetworkInfoMessage) this.instance, value);
        return this;
    }

    /**
     * Ignores its argument.
     */
    public NetworkInfoBuilder(EnumOrdinalMap2 enumOrdinalMap2) {
        super(NetworkInfoMessage.getSharedInstance());
    }
}
