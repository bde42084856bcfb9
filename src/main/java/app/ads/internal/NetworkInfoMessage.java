/*
 * Generated-message style class holding two optional enum fields, a network type and a cellular
 * type, stored as their numeric values. Static setters write a number and set its presence bit;
 * getters map the number back to an enum constant, and has-methods test the bits. A shared default
 * instance is registered when the class loads and serves as the template for builders and for the
 * runtime's dynamicMethod requests.
 */
package app.ads.internal;

/**
 * 网络信息
 */
public final class NetworkInfoMessage extends GeneratedMessage<NetworkInfoMessage, NetworkInfoBuilder> implements MessageLiteOrBuilder {
    private static final NetworkInfoMessage DEFAULT_INSTANCE = new NetworkInfoMessage();
    /**
     * Presence bits: value 1 marks networkType as set and value 2 marks cellularType.
     */
    private int bitField0;
    private int networkType;
    private int cellularType;

    static {
        GeneratedMessage.registerDefaultInstance(NetworkInfoMessage.class, DEFAULT_INSTANCE);
    }

    private NetworkInfoMessage() {
    }

    public static NetworkInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Marks the field present whichever enum constant is stored, so hasNetworkType() becomes true
     * even for the unspecified constant.
     */
    public static void setNetworkType(NetworkInfoMessage instance, NetworkType value) {
        instance.networkType = value.getNumber();
        instance.bitField0 |= 1;
    }

    public static void setCellularType(NetworkInfoMessage instance, CellularType value) {
        instance.cellularType = value.getNumber();
        instance.bitField0 |= 2;
    }

    /**
     * Dispatches on conditionCode minus one: 0 returns 1 as a byte, 2 builds the message schema
     * from the two enum verifiers, 3 a fresh instance, 4 a new builder, 5 the shared default, and
     * 1 or any other code returns null.
     */
    @Override
    public final Object dynamicMethod(int conditionCode, Object argument, Object secondArgument) {
        switch (conditionCode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", NetworkType.internalGetVerifier(), "", CellularType.internalGetVerifier()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NetworkInfoMessage();
            case 4:
                return new NetworkInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final CellularType getCellularType() {
        // forNumber yields null for a number with no matching constant, which is reported as the
        // unspecified constant rather than passed on as null.
        CellularType result = CellularType.forNumber(this.cellularType);
        return result == null ? CellularType.CELLULAR_NETWORK_TYPE_UNSPECIFIED : result;
    }

    public final NetworkType getNetworkType() {
        NetworkType result = NetworkType.forNumber(this.networkType);
        return result == null ? NetworkType.NETWORKTYPE_UNSPECIFIED : result;
    }

    public static NetworkInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance().
     */
    public static NetworkInfoMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasNetworkType() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasCellularType() {
        return (this.bitField0 & 2) != 0;
    }
}
