package analytics.internal.app;

import java.util.List;

/** The bundle of one app in an upload: its events, user properties and the app and device fields they are sent with. */
public final class EventBundle extends GeneratedMessageBase<EventBundle, BundleBuilder> implements BuilderHost {
    private static final EventBundle DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private MessageHandler<BundleEvent> events = GeneratedMessageBase.emptyList();
    private MessageHandler<UserProperty> userProperties = GeneratedMessageBase.emptyList();
    private int protocolVersion;
    private String platform = "";
    private String appId = "";
    private String appName = "";
    private String appInstanceId = "";
    private String appStore = "";
    private int appVersionCode;
    private long installTime;
    private String primaryAppId = "";
    private String secondaryAppId = "";
    private String consentString = "";
    private long lastUploadTime;
    private long trafficSource;
    private MessageHandler<Long> experimentIds = GeneratedMessageBase.emptyList();
    private String advertisingId = "";
    private boolean limitAdTracking;
    private String deviceModel = "";
    private String osVersion = "";
    private long timezoneOffset;
    private String locale = "";
    private long flagEnabled;
    private String deviceId = "";
    private String gmpAppId = "";
    private long sdkVersion;
    private long uploadTime;
    private boolean uploadFlag;
    private long checksum;
    private long minTimestamp;
    private long maxTimestamp;
    private long lastOpenTime;
    private int totalCount;
    private String version = "";
    private long configVersion;
    private int retryCount;
    private long signature;

    static {
        EventBundle message = new EventBundle();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(EventBundle.class, message);
    }

    private EventBundle() {}

    public static EventBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BundleBuilder newBuilder() {
        return (BundleBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final List<BundleEvent> getEventList() {
        return events;
    }

    public final int getEventCount() {
        return events.size();
    }

    public final BundleEvent getEvent(int index) {
        return events.get(index);
    }

    public static void setEvent(EventBundle message, int index, BundleEvent value) {
        if (!message.events.isModifiable()) {
            message.events = GeneratedMessageBase.growList(message.events);
        }
        message.events.set(index, value);
    }

    public static void addEvent(EventBundle message, BundleEvent value) {
        if (!message.events.isModifiable()) {
            message.events = GeneratedMessageBase.growList(message.events);
        }
        message.events.add(value);
    }

    public static void removeEvent(EventBundle message, int index) {
        if (!message.events.isModifiable()) {
            message.events = GeneratedMessageBase.growList(message.events);
        }
        message.events.remove(index);
    }

    public static void replaceEvents(EventBundle message, Iterable<? extends BundleEvent> values) {
        if (!message.events.isModifiable()) {
            message.events = GeneratedMessageBase.growList(message.events);
        }
        for (BundleEvent value : values) {
            message.events.add(value);
        }
    }

    public static void startBuild(EventBundle message) {
        message.events = GeneratedMessageBase.emptyList();
    }

    public final int getUserPropertyCount() {
        return userProperties.size();
    }

    public final UserProperty getUserProperty(int index) {
        return userProperties.get(index);
    }

    public static void setUserProperty(EventBundle message, int index, UserProperty value) {
        if (!message.userProperties.isModifiable()) {
            message.userProperties = GeneratedMessageBase.growList(message.userProperties);
        }
        message.userProperties.set(index, value);
    }

    public static void addUserProperty(EventBundle message, UserProperty value) {
        if (!message.userProperties.isModifiable()) {
            message.userProperties = GeneratedMessageBase.growList(message.userProperties);
        }
        message.userProperties.add(value);
    }

    public static void removeUserProperty(EventBundle message, int index) {
        if (!message.userProperties.isModifiable()) {
            message.userProperties = GeneratedMessageBase.growList(message.userProperties);
        }
        message.userProperties.remove(index);
    }

    public static void setProtocolVersion(EventBundle message, int value) {
        message.bitField0 |= 0x1;
        message.protocolVersion = value;
    }

    public static void setPlatform(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x2;
        message.platform = value;
    }

    public final String getAppId() {
        return appId;
    }

    public static void setAppId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x4;
        message.appId = value;
    }

    public static void setAppName(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x8;
        message.appName = value;
    }

    public static void setAppInstanceId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x10;
        message.appInstanceId = value;
    }

    public static void clearAppInstanceId(EventBundle message) {
        message.bitField0 &= ~0x10;
        message.appInstanceId = DEFAULT_INSTANCE.appInstanceId;
    }

    public static void setAppStore(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x20;
        message.appStore = value;
    }

    public static void setAppVersionCode(EventBundle message, int value) {
        message.bitField0 |= 0x40;
        message.appVersionCode = value;
    }

    public static void setInstallTime(EventBundle message, long value) {
        message.bitField0 |= 0x80;
        message.installTime = value;
    }

    public static void clearInstallTime(EventBundle message) {
        message.bitField0 &= ~0x80;
        message.installTime = 0L;
    }

    public final String getPrimaryAppId() {
        return primaryAppId;
    }

    public static void setPrimaryAppId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x100;
        message.primaryAppId = value;
    }

    public final String getSecondaryAppId() {
        return secondaryAppId;
    }

    public static void setSecondaryAppId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x200;
        message.secondaryAppId = value;
    }

    public static void setConsentString(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x400;
        message.consentString = value;
    }

    public static void setLastUploadTime(EventBundle message, long value) {
        message.bitField0 |= 0x800;
        message.lastUploadTime = value;
    }

    public static void setTrafficSource(EventBundle message, long value) {
        message.bitField0 |= 0x1000;
        message.trafficSource = value;
    }

    public static void setExperimentIds(EventBundle message, Iterable<? extends Long> values) {
        if (!message.experimentIds.isModifiable()) {
            message.experimentIds = GeneratedMessageBase.growList(message.experimentIds);
        }
        for (Long value : values) {
            message.experimentIds.add(value);
        }
    }

    public final String getAdvertisingId() {
        return advertisingId;
    }

    public static void setAdvertisingId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x2000;
        message.advertisingId = value;
    }

    public static void clearAdvertisingId(EventBundle message) {
        message.bitField0 &= ~0x2000;
        message.advertisingId = DEFAULT_INSTANCE.advertisingId;
    }

    public static void setLimitAdTracking(EventBundle message, boolean value) {
        message.bitField0 |= 0x4000;
        message.limitAdTracking = value;
    }

    public static void clearLimitAdTracking(EventBundle message) {
        message.bitField0 &= ~0x4000;
        message.limitAdTracking = false;
    }

    public static void setDeviceModel(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x8000;
        message.deviceModel = value;
    }

    public static void setOsVersion(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x10000;
        message.osVersion = value;
    }

    public static void setTimezoneOffset(EventBundle message, long value) {
        message.bitField0 |= 0x20000;
        message.timezoneOffset = value;
    }

    public static void setLocale(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x40000;
        message.locale = value;
    }

    public static void setFlagEnabled(EventBundle message, long value) {
        message.bitField0 |= 0x80000;
        message.flagEnabled = value;
    }

    public static void setTestDeviceId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x100000;
        message.deviceId = value;
    }

    public static void clearDeviceId(EventBundle message) {
        message.bitField0 &= ~0x100000;
        message.deviceId = DEFAULT_INSTANCE.deviceId;
    }

    public static void setGmpAppId(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x200000;
        message.gmpAppId = value;
    }

    public static void setVersion(EventBundle message, long value) {
        message.bitField0 |= 0x400000;
        message.sdkVersion = value;
    }

    public static void setUploadTime(EventBundle message, long value) {
        message.bitField0 |= 0x800000;
        message.uploadTime = value;
    }

    public static void setUploadFlag(EventBundle message, boolean value) {
        message.bitField0 |= 0x1000000;
        message.uploadFlag = value;
    }

    public static void setChecksum(EventBundle message, long value) {
        message.bitField0 |= 0x2000000;
        message.checksum = value;
    }

    public final long getMinTimestamp() {
        return minTimestamp;
    }

    public static void setMinTimestamp(EventBundle message, long value) {
        message.bitField0 |= 0x4000000;
        message.minTimestamp = value;
    }

    public final long getMaxTimestamp() {
        return maxTimestamp;
    }

    public static void setMaxTimestamp(EventBundle message, long value) {
        message.bitField0 |= 0x8000000;
        message.maxTimestamp = value;
    }

    public static void setLastOpenTime(EventBundle message, long value) {
        message.bitField0 |= 0x10000000;
        message.lastOpenTime = value;
    }

    public static void clearLastOpenTime(EventBundle message) {
        message.bitField0 &= ~0x10000000;
        message.lastOpenTime = 0L;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public static void setTotalCount(EventBundle message, int value) {
        message.bitField0 |= 0x20000000;
        message.totalCount = value;
    }

    public final String getVersion() {
        return version;
    }

    public static void setVersion(EventBundle message, String value) {
        value.getClass();
        message.bitField0 |= 0x40000000;
        message.version = value;
    }

    public static void clearVersion(EventBundle message) {
        message.bitField0 &= ~0x40000000;
        message.version = DEFAULT_INSTANCE.version;
    }

    public static void setConfigVersion(EventBundle message, long value) {
        message.bitField0 |= 0x80000000;
        message.configVersion = value;
    }

    public static void setRetryCount(EventBundle message, int value) {
        message.bitField1 |= 0x1;
        message.retryCount = value;
    }

    public static void setSignature(EventBundle message, long value) {
        message.bitField1 |= 0x2;
        message.signature = value;
    }

    // 1: initialization check, 3: message info, 4: new message, 5: new builder, 6: default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new EventBundle();
            case 5:
                return new BundleBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
