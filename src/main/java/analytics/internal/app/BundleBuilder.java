package analytics.internal.app;

import java.util.Collections;
import java.util.List;

/** Builds an EventBundle. */
public final class BundleBuilder extends MessageBuilder<EventBundle, BundleBuilder> implements BuilderHost {
    public BundleBuilder(EnumSwitchMap marker) {
        super(EventBundle.getDefaultInstance());
    }

    public final List<BundleEvent> getEventList() {
        return Collections.unmodifiableList(((EventBundle) message).getEventList());
    }

    public final int getEventCount() {
        return ((EventBundle) message).getEventCount();
    }

    public final BundleEvent getEvent(int index) {
        return ((EventBundle) message).getEvent(index);
    }

    public final BundleBuilder setEvent(int index, BundleEvent value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setEvent((EventBundle) message, index, value);
        return this;
    }

    public final BundleBuilder setEvent(int index, ItemListBuilder value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setEvent((EventBundle) message, index, (BundleEvent) value.build());
        return this;
    }

    public final BundleBuilder addEvent(ItemListBuilder value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.addEvent((EventBundle) message, (BundleEvent) value.build());
        return this;
    }

    public final BundleBuilder removeEvent(int index) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.removeEvent((EventBundle) message, index);
        return this;
    }

    public final BundleBuilder replaceEvents(Iterable<? extends BundleEvent> values) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.replaceEvents((EventBundle) message, values);
        return this;
    }

    /** Orders the events by timestamp (stable: events with the same time keep their order). */
    public final BundleBuilder sortEvents() {
        List<BundleEvent> sorted = new java.util.ArrayList<>(getEventList());
        java.util.Collections.sort(sorted, (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp()));
        startBuild();
        return replaceEvents(sorted);
    }

    /**
     * Finishes the event list before the signature is taken from it: the builder then holds its
     * own copy of the bundle, shared with no built message. Nothing in the tree says more of what
     * finalizing does, and nothing reads a result of it.
     */
    public final BundleBuilder finalizeBundle() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        return this;
    }

    public final BundleBuilder startBuild() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.startBuild((EventBundle) message);
        return this;
    }

    public final int getUserPropertyCount() {
        return ((EventBundle) message).getUserPropertyCount();
    }

    public final UserProperty getUserProperty(int index) {
        return ((EventBundle) message).getUserProperty(index);
    }

    public final BundleBuilder setUserProperty(int index, UserProperty value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setUserProperty((EventBundle) message, index, value);
        return this;
    }

    public final BundleBuilder addUserProperty(UserProperty value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.addUserProperty((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder addUserProperty(UserPropertyBuilder value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.addUserProperty((EventBundle) message, (UserProperty) value.build());
        return this;
    }

    public final BundleBuilder removeUserProperty(int index) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.removeUserProperty((EventBundle) message, index);
        return this;
    }

    public final BundleBuilder setProtocolVersion(int value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setProtocolVersion((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setPlatform(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setPlatform((EventBundle) message, value);
        return this;
    }

    public final String getAppId() {
        return ((EventBundle) message).getAppId();
    }

    public final BundleBuilder setAppId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAppId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setAppName(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAppName((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setAppInstanceId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAppInstanceId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearAppInstanceId() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearAppInstanceId((EventBundle) message);
        return this;
    }

    public final BundleBuilder setAppStore(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAppStore((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setAppVersionCode(int value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAppVersionCode((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setInstallTime(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setInstallTime((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearInstallTime() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearInstallTime((EventBundle) message);
        return this;
    }

    public final String getPrimaryAppId() {
        return ((EventBundle) message).getPrimaryAppId();
    }

    public final BundleBuilder setPrimaryAppId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setPrimaryAppId((EventBundle) message, value);
        return this;
    }

    public final String getSecondaryAppId() {
        return ((EventBundle) message).getSecondaryAppId();
    }

    public final BundleBuilder setSecondaryAppId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setSecondaryAppId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setConsentString(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setConsentString((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setLastUploadTime(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setLastUploadTime((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setTrafficSource(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setTrafficSource((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setExperimentIds(Iterable<? extends Long> values) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setExperimentIds((EventBundle) message, values);
        return this;
    }

    public final BundleBuilder setAdvertisingId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setAdvertisingId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearAdvertisingId() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearAdvertisingId((EventBundle) message);
        return this;
    }

    public final BundleBuilder setLimitAdTracking(boolean value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setLimitAdTracking((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearLimitAdTracking() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearLimitAdTracking((EventBundle) message);
        return this;
    }

    public final BundleBuilder setDeviceModel(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setDeviceModel((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setOsVersion(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setOsVersion((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setTimezoneOffset(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setTimezoneOffset((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setLocale(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setLocale((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setFlagEnabled(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setFlagEnabled((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setTestDeviceId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setTestDeviceId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearDeviceId() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearDeviceId((EventBundle) message);
        return this;
    }

    public final BundleBuilder setGmpAppId(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setGmpAppId((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setVersion(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setVersion((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setUploadTime(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setUploadTime((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setUploadFlag(boolean value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setUploadFlag((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setChecksum(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setChecksum((EventBundle) message, value);
        return this;
    }

    public final long getMinTimestamp() {
        return ((EventBundle) message).getMinTimestamp();
    }

    public final BundleBuilder setMinTimestamp(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setMinTimestamp((EventBundle) message, value);
        return this;
    }

    public final long getMaxTimestamp() {
        return ((EventBundle) message).getMaxTimestamp();
    }

    public final BundleBuilder setMaxTimestamp(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setMaxTimestamp((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setLastOpenTime(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setLastOpenTime((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearLastOpenTime() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearLastOpenTime((EventBundle) message);
        return this;
    }

    public final int getTotalCount() {
        return ((EventBundle) message).getTotalCount();
    }

    public final BundleBuilder setTotalCount(int value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setTotalCount((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setVersion(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setVersion((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder clearVersion() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.clearVersion((EventBundle) message);
        return this;
    }

    public final BundleBuilder setConfigVersion(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setConfigVersion((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setRetryCount(int value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setRetryCount((EventBundle) message, value);
        return this;
    }

    public final BundleBuilder setSignature(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        EventBundle.setSignature((EventBundle) message, value);
        return this;
    }
}
