/*
 * Holds one ad configuration record: numbers, strings, a reward item list, a nested message, a
 * list of ints and a list of names. Static setters write a field and set its presence bit in
 * bitField. Builders come from the single default instance created when the class loads. The
 * message runtime calls dynamicMethod with an operation number to read or set the initialization
 * flag, get the field table, or get a new message, builder or the default instance.
 */
package app.ads.internal;

public final class AdConfigProto2 extends GeneratedMessage<AdConfigProto2, ConfigBuilder2> implements MessageLiteOrBuilder {

    private static final AdConfigProto2 defaultInstance;
    private int level_;
    private int mode_;
    private RewardItemList source_;
    /**
     * Presence bits set by the setters shown: 0x1 mode, 0x2 label, 0x4 source, 0x40 level.
     */
    private int bitField;
    private String label_;
    private IndexedSink codes_ = GeneratedMessage.emptyIntList();
    private int extra_;
    private String tag_;
    private AdConfigMessage3 target_;
    private MutableList<String> names_ = GeneratedMessage.emptyProtobufList();
    /**
     * Starts at 2 from the constructor; dynamicMethod replaces it with 0 or 1.
     */
    private byte memoizedInitialized;

    private AdConfigProto2() {
        label_ = "";
        tag_ = "";
        memoizedInitialized = 2;
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) defaultInstance.createBuilder();
    }

    // Answers the runtime's requests by operation index.
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Operation numbers are offset by one: method 1 lands on case 0 and returns the flag, and
        // method 4 lands on case 3 and returns a new empty message.
        switch (method - 1) {
            case 0:
                return memoizedInitialized;
            case 1:
            default:
                // Method 2, and any number outside 1 to 6, stores 1 for a non-null arg1 and 0 for
                // null, then returns null.
                memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", "", "", ConfigLevel.verifier(), ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new AdConfigProto2();
            case 4:
                return new ConfigBuilder2(null);
            case 5:
                return defaultInstance;
        }
    }

    public final int getNamesCount() {
        return names_.size();
    }

    public static AdConfigProto2 getDefaultInstance() {
        return defaultInstance;
    }

    public static void setMode(AdConfigProto2 config, int value) {
        config.bitField |= 0x1;
        config.mode_ = value;
    }

    public static void setLabel(AdConfigProto2 config, String value) {
        // A null label throws NullPointerException here, before bitField or label_ change.
        value.getClass();
        config.bitField |= 2;
        config.label_ = value;
    }

    public final String getLabel() {
        return label_;
    }

    public static void setLevel(AdConfigProto2 config, ConfigLevel value) {
        // A null level throws at zza() before bit 0x40 is set.
        config.level_ = value.zza();
        config.bitField |= 0x40;
    }

    public static void setSource(AdConfigProto2 config, RewardItemList value) {
        value.getClass();
        config.source_ = value;
        config.bitField |= 0x4;
    }

    public static void addName(AdConfigProto2 config, String value) {
        value.getClass();
        MutableList<String> names = config.names_;
        // A list that reports itself immutable is swapped for a mutable copy before the add, so
        // the add never goes into the immutable list.
        if (!names.isMutable()) {
            config.names_ = GeneratedMessage.mutableCopy(names);
        }
        config.names_.add(value);
    }

    static {
        // Built once when the class loads; newBuilder and dynamicMethod case 5 both use this
        // instance.
        defaultInstance = new AdConfigProto2();
        GeneratedMessage.registerDefaultInstance(AdConfigProto2.class, defaultInstance);
    }

}
