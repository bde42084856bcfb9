/*
 * Holds a protobuf-lite message with a version, a nested slot config, a repeated list of
 * AdConfigItem entries, three byte-string fields and a presence bit field. The generated-message
 * runtime drives it through dynamicMethod, which returns the memoized initialization flag, a new
 * builder, the shared default instance, the schema info or a fresh empty instance, or else records
 * the initialization flag. The static initializer creates and registers the default instance, so
 * every later call that returns it gets the same object.
 */
package app.ads.internal;

public final class AdConfigMessage3 extends GeneratedMessage<AdConfigMessage3, AdConfigBuilder>
        implements MessageLiteOrBuilder {
    private static final AdConfigMessage3 DEFAULT_INSTANCE;
    private int version;
    private ProtobufPayloadMessage slotConfig;
    private MutableList<AdConfigItem> items;
    /**
     * Starts at 2; case 0 of dynamicMethod returns it, and the default branch overwrites it with 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ByteString2 requestId;
    private ByteString2 sessionToken;
    private ByteString2 payload;
    private int bitField0;

    private AdConfigMessage3() {
        // A new message starts with an empty repeated list and all three byte strings set to the
        // same empty value rather than null.
        this.items = GeneratedMessage.emptyProtobufList();
        ByteString2 empty = ByteString2.EMPTY;
        this.requestId = empty;
        this.sessionToken = empty;
        this.payload = empty;
    }

    // Generated-message operations, selected by a one-based method index.
    @Override
    public final Object dynamicMethod(int methodId, Object argument, Object unused) {
        Object result;
        // The switch is zero-based, so methodId 1 reaches case 0 and methodId 4 reaches case 3;
        // ids that match no case fall to the default branch.
        switch (methodId - 1) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 4:
                result = new AdConfigBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", AdConfigItem.class, "", "", "", ""};
                result = GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                result = new AdConfigMessage3();
                break;
            default:
                byte initialized;
                // A null argument stores 0 and any non-null argument stores 1.
                if (argument == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }

                this.memoizedIsInitialized = (byte)initialized;
                result = null;
        }

        return result;
    }

    public static AdConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AdConfigMessage3 defaultInstance = new AdConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(AdConfigMessage3.class, defaultInstance);
    }
}
