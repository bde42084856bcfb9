/*
 * Protocol-buffer-style message holding an ad request configuration: nested messages, a name, a
 * timeout, a mode, a type and a repeated item list. Static setters change a given instance and
 * record presence by OR-ing a distinct bit into bitField0, so a field reads as set even when it
 * holds a default value. Builders come from the registered DEFAULT_INSTANCE via newBuilder(). The
 * message runtime reaches the class through dynamicMethod, which returns schema info, new
 * instances, builders or the shared default, depending on the method code.
 */
package app.ads.internal;

public final class AdRequestConfig4 extends GeneratedMessage<AdRequestConfig4, RequestBuilder7> implements MessageLiteOrBuilder {
    private static final AdRequestConfig4 DEFAULT_INSTANCE;
    private int bitField0;
    private RenderConfigMessage limits;
    private EntryListMessage entries;
    private SettingsMessage2 enablement;
    private int mode;
    private MetricBatch metrics;
    private CounterProto counter;
    private DetailsMessage details;
    private ExtrasMessage extras;
    private ConfigMessage4 settings;
    private int type;
    private String name = "";
    /**
     * 1000 is the starting value for every instance, the default instance included.
     */
    private int timeout = 1000;
    private MutableList items = GeneratedMessage.emptyProtobufList();

    static {
        AdRequestConfig4 adRequestConfig4 = new AdRequestConfig4();
        DEFAULT_INSTANCE = adRequestConfig4;
        GeneratedMessage.registerDefaultInstance(AdRequestConfig4.class, adRequestConfig4);
    }

    private AdRequestConfig4() {
    }

    public static void setMetrics(AdRequestConfig4 adRequestConfig4, MetricBatch metricBatch) {
        // getClass() serves as a null check, so a null argument throws NullPointerException before
        // any field or bit changes.
        metricBatch.getClass();
        adRequestConfig4.metrics = metricBatch;
        adRequestConfig4.bitField0 |= 512;
    }

    public static RequestBuilder7 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(AdRequestConfig4 instance, String name) {
        String str = name;
        str.getClass();
        instance.bitField0 |= 2;
        instance.name = str;
    }

    public static void clearItems(AdRequestConfig4 instance) {
        instance.items = GeneratedMessage.emptyProtobufList();
    }

    public static void addAllItems(AdRequestConfig4 instance, Iterable values) {
        MutableList items = instance.items;
        // Grow into a modifiable copy before appending
        if (!items.isMutable()) {
            // An empty list gets capacity 10, and otherwise the capacity doubles: for example, 4
            // items become capacity 8, so repeated appends do not reallocate on every call.
            int size = items.size();
            instance.items = items.withCapacity(size == 0 ? 10 : size + size);
        }
        AbstractMessage.addAll(values, instance.items);
    }

    public static void setSettings(AdRequestConfig4 instance, ConfigMessage4 value) {
        value.getClass();
        instance.settings = value;
        instance.bitField0 |= 32;
    }

    public static void setLimits(AdRequestConfig4 instance, RenderConfigMessage value) {
        value.getClass();
        instance.limits = value;
        instance.bitField0 |= 256;
    }

    public static void setEntries(AdRequestConfig4 instance, EntryListMessage value) {
        value.getClass();
        instance.entries = value;
        instance.bitField0 |= 2048;
    }

    public static void setEnablement(AdRequestConfig4 instance, SettingsMessage2 value) {
        value.getClass();
        instance.enablement = value;
        instance.bitField0 |= 1024;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Method codes are shifted down by one, so code 1 reaches case 0 and returns byte 1, while
        // unlisted codes fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", FieldTypes.verifier(), "", "", "", "", "", "", "", "", ""});
            case 3:
                return new AdRequestConfig4();
            case 4:
                return new RequestBuilder7(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ConfigMessage4 getSettings() {
        ConfigMessage4 settings = this.settings;
        // A null field yields ConfigMessage4's default instance, so callers never receive null
        // from this getter.
        return settings == null ? ConfigMessage4.getDefaultInstance() : settings;
    }

    public final RenderConfigMessage getLimits() {
        RenderConfigMessage limits = this.limits;
        return limits == null ? RenderConfigMessage.getDefaultInstance() : limits;
    }

    public static AdRequestConfig4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }
}
