package app.measurement.service;

import android.os.Bundle;

import analytics.internal.app.BundleBuilder;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.EventBuilder;
import analytics.internal.app.ItemListBuilder;
import analytics.internal.app.MessageBuilder;
import analytics.internal.app.UploadBatch;
import analytics.internal.app.UserPropertyBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * The service's message helper: reads and sets event parameters and user properties in the
 * upload messages, encodes a stored event, and hashes message bytes.
 */
public final class BitSetCodec extends InitializableState {
    public BitSetCodec(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public static <B extends MessageBuilder<?, B>> B mergeFrom(B builder, byte[] data) throws IOException {
        return builder.mergeFrom(data);
    }

    /** The bits as 64-bit words, lowest bits first (chosen: BitSet.toLongArray's layout). */
    public static List<Long> encode(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /** An app with neither an app id nor an ad app id keeps no events. */
    public static boolean canProcessEvent(com.google.android.gms.measurement.internal.zzas event,
            com.google.android.gms.measurement.internal.zzp app) {
        return isNotEmpty(app.Oooooo0) || isNotEmpty(app.o0ooOOo);
    }

    public static BundleParam findParam(BundleEvent event, String name) {
        for (BundleParam param : event.getItemsList()) {
            if (param.getName().equals(name)) {
                return param;
            }
        }
        return null;
    }

    /** The parameter's value (String, Long or Double), or null when it is absent. */
    public static Object findValue(BundleEvent event, String name) {
        BundleParam param = findParam(event, name);
        if (param == null) {
            return null;
        }
        if (param.hasStringValue()) {
            return param.getStringValue();
        }
        if (param.hasLongValue()) {
            return param.getLongValue();
        }
        return param.hasDoubleValue() ? param.getDoubleValue() : null;
    }

    /** Sets the parameter in place when the event has it, else appends it. */
    public static void setParam(ItemListBuilder event, String name, Object value) {
        EventBuilder param = BundleParam.newBuilder().setUrl(name);
        if (value instanceof String) {
            param.setReferrer((String) value);
        } else if (value instanceof Double) {
            param.setScore((Double) value);
        } else {
            param.setTimestamp(((Number) value).longValue());
        }
        for (int i = 0; i < event.getItemCount(); i++) {
            if (name.equals(event.getItem(i).getName())) {
                event.setItem(i, param);
                return;
            }
        }
        event.addItem(param);
    }

    /** Index of the bundle's user property of that name, or -1. */
    public static int findIndex(BundleBuilder bundle, String name) {
        for (int i = 0; i < bundle.getUserPropertyCount(); i++) {
            if (name.equals(bundle.getUserProperty(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    public final void attachValue(UserPropertyBuilder property, Object value) {
        if (value instanceof String) {
            property.setStringValue((String) value);
        } else if (value instanceof Long) {
            property.setLongValue((Long) value);
        } else if (value instanceof Double) {
            property.setDoubleValue((Double) value);
        } else {
            getLogger().error().logWith("Ignoring invalid (type) user attribute value", value);
        }
    }

    /** The raw_events row of an event: its name, time, previous time and parameters. */
    public final BundleEvent encodeEvent(RawEvent event) {
        ItemListBuilder builder = BundleEvent.newBuilder()
                .setLabel(event.name)
                .setTimestamp(event.timestamp)
                .setDuration(event.previousTimestamp);
        Bundle params = event.params.Oooo0o();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                setParam(builder, key, value);
            }
        }
        return builder.build();
    }

    /** True when time is unset, or more than interval milliseconds from now. */
    public final boolean isWithinLimit(long time, long interval) {
        return time == 0L || interval <= 0L || Math.abs(getClock().currentTimeMillis() - time) > interval;
    }

    /** The first eight bytes of the MD5 of the bytes. */
    public final long computeFingerprint(byte[] bytes) {
        checkInitialized();
        MessageDigest digest = EventHelper.getMd5Digest();
        if (digest == null) {
            getLogger().error().log("Failed to get MD5");
            return 0L;
        }
        return ByteBuffer.wrap(digest.digest(bytes)).getLong();
    }

    public final String describeBatch(UploadBatch batch) {
        return batch == null ? "" : batch.toString();
    }
}
