/*
 * Message type for an ad server response. Its static setters each write one field and raise that
 * field's bit in bitField0, so whether a field is set is tracked apart from its value. The list
 * adders replace an immutable list with a mutable copy before adding. dynamicMethod is the single
 * entry point the message runtime calls, returning the init state, schema info, a new instance, a
 * builder or the default instance by code. The static block creates and registers the default
 * instance, which newBuilder, getDefaultInstance and clearTitle read.
 */
package app.ads.internal;

import java.util.List;

public final class ServerResponse extends GeneratedMessage<ServerResponse, AdConfigMessageBuilder> implements MessageLiteOrBuilder {
    private static final ServerResponse DEFAULT_INSTANCE;
    // Fields below are also read and written through the message schema.
    private int bitField0;
    private int adType;
    private int format;
    private StringConfigMessage deviceInfo;
    private ImageData screenshot;
    private boolean enabled;
    private boolean cached;
    private boolean preloaded;
    private SignalMessage appInfo;
    /**
     * Starts at 2, while the set branch of dynamicMethod only ever stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String sessionToken;
    private String requestId;
    private String contentHint;
    private MutableList<AdConfigProto2> entries;
    private String title;
    private MutableList<String> hosts;
    private String keyId;
    private ByteString2 payloadBytes;
    private MutableList<String> tags;
    private MutableList<String> extraHosts;

    public static AdConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Each setter raises its own bit in bitField0: 0x1 adType, 0x4 sessionToken, 0x8 requestId,
     * 0x20 deviceInfo, 0x40 title, 0x80 screenshot, 0x2000 appInfo. This setter stores the enum's
     * number, not the enum itself.
     */
    public static void setAdType(final ServerResponse response, final ReportAdType type) {
        response.adType = type.getNumber();
        response.bitField0 |= 0x1;
    }

    public static void setRequestId(final ServerResponse response, final String requestId) {
        // getClass() throws NullPointerException on a null argument before any field or bit
        // changes. The other object setters with this call behave the same way.
        requestId.getClass();
        response.bitField0 |= 0x8;
        response.requestId = requestId;
    }

    public static void setSessionToken(final ServerResponse response, final String sessionToken) {
        sessionToken.getClass();
        response.bitField0 |= 0x4;
        response.sessionToken = sessionToken;
    }

    public static void setDeviceInfo(final ServerResponse response, final StringConfigMessage deviceInfo) {
        deviceInfo.getClass();
        response.deviceInfo = deviceInfo;
        response.bitField0 |= 0x20;
    }

    public static void addEntry(final ServerResponse response, final AdConfigProto2 value) {
        value.getClass();
        final MutableList<AdConfigProto2> entries = response.entries;
        // Lists start as emptyProtobufList(). A list that is not mutable is swapped for a mutable
        // copy first, so the first add allocates and later adds append in place.
        if (!entries.isMutable()) {
            response.entries = GeneratedMessage.mutableCopy(entries);
        }
        response.entries.add(value);
    }

    public static void addAllTags(final ServerResponse response, final Iterable iterable) {
        final MutableList<String> tags = response.tags;
        if (!tags.isMutable()) {
            response.tags = GeneratedMessage.mutableCopy(tags);
        }
        AbstractMessage.addAll(iterable, response.tags);
    }

    public static void setScreenshot(final ServerResponse response, final ImageData screenshot) {
        screenshot.getClass();
        response.screenshot = screenshot;
        response.bitField0 |= 0x80;
    }

    public static void setAppInfo(final ServerResponse response, final SignalMessage appInfo) {
        appInfo.getClass();
        response.appInfo = appInfo;
        response.bitField0 |= 0x2000;
    }

    public static void addAllHosts(final ServerResponse response, final Iterable iterable) {
        // Appends to extraHosts, not to hosts.
        final MutableList<String> extraHosts = response.extraHosts;
        if (!extraHosts.isMutable()) {
            response.extraHosts = GeneratedMessage.mutableCopy(extraHosts);
        }
        AbstractMessage.addAll(iterable, response.extraHosts);
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Dispatches on n - 1: 0 returns the memoized state, 2 the message info, 3 a new message,
        // 4 a new builder and 5 the default instance. Any other value records the init state. For
        // example, n = 2 gives n2 = 1, which stores 0 when o is null and 1 otherwise, then returns
        // null.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (o == null) {
                                n2 = 0;
                            } else {
                                n2 = 1;
                            }
                            this.memoizedIsInitialized = (byte)n2;
                            return null;
                        }
                        return ServerResponse.DEFAULT_INSTANCE;
                    }
                    return new AdConfigMessageBuilder(null);
                }
                return new ServerResponse();
            }
            // Schema description for the runtime. It names AdConfigProto2 as a message class and
            // supplies ReportAdType's value map and a verifier for the enum field.
            final Object[] objects = {"", "", "", "", "", AdConfigProto2.class, "", "", "", "", "", "",
                    ReportAdType.internalValueMap(), "", FieldTypes.verifier(), "", "", "", "", "", "", ""};
            return GeneratedMessage.newMessageInfo(ServerResponse.DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }

    public static void setTitle(final ServerResponse response, final String title) {
        response.bitField0 |= 0x40;
        response.title = title;
    }

    public static ServerResponse getDefaultInstance() {
        return ServerResponse.DEFAULT_INSTANCE;
    }

    public static void clearTitle(final ServerResponse serverResponse3) {
        // 0xFFFFFFBF is ~0x40, so only the title bit is cleared, and the value goes back to the
        // default instance's title.
        serverResponse3.bitField0 &= 0xFFFFFFBF;
        serverResponse3.title = ServerResponse.DEFAULT_INSTANCE.title;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    /**
     * Returns the internal list object itself, not a copy.
     */
    public final List<AdConfigProto2> getEntryList() {
        return this.entries;
    }

    public final String getTitle() {
        return this.title;
    }

    // Chosen: the click URL is the string field declared after the url's list (the tree names none; the reporter never sets it).
    public final String getClickUrl() {
        return this.keyId;
    }

    /**
     * Within this class, only dynamicMethod and the static block create instances. Strings start
     * empty, lists as empty protobuf lists, and payloadBytes as ByteString2.EMPTY.
     */
    private ServerResponse() {
        this.sessionToken = "";
        this.requestId = "";
        this.contentHint = "";
        this.entries = GeneratedMessage.emptyProtobufList();
        this.title = "";
        this.hosts = GeneratedMessage.emptyProtobufList();
        this.keyId = "";
        this.payloadBytes = ByteString2.EMPTY;
        this.tags = GeneratedMessage.emptyProtobufList();
        this.extraHosts = GeneratedMessage.emptyProtobufList();
    }

    static {
        // Runs once when the class loads. DEFAULT_INSTANCE is assigned inside the call, so it is
        // already set when registration happens.
        GeneratedMessage.registerDefaultInstance(ServerResponse.class, DEFAULT_INSTANCE = new ServerResponse());
    }
}
