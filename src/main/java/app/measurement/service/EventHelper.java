package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import analytics.internal.app.BundleCallback;
import app.client.events.Preconditions3;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's event utilities: ids, parameter writes, user property checks, error events and
 * the hand-back of results to binder callbacks.
 */
public final class EventHelper extends InitializableManager {
    /** Error codes put in an error event's "_err" parameter. */
    public static final int ERROR_INVALID_NAME = 6;
    public static final int ERROR_INVALID_VALUE = 7;
    public static final int MAX_USER_PROPERTY_VALUE_LENGTH = 36;
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private final AtomicLong nextId = new AtomicLong(0L);
    private SecureRandom random;

    public EventHelper(AppContextHolder delegate) {
        super(delegate);
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    /** An id for a new screen, unique within this process. */
    public final long getNextId() {
        long id = this.nextId.incrementAndGet();
        if (id == 1L) {
            // Starts from a random point, so ids of two runs don't repeat each other.
            id = (getRandom().nextLong() & 0xffffffffL) + 2L;
            this.nextId.set(id);
        }
        return id;
    }

    public final SecureRandom getRandom() {
        if (this.random == null) {
            this.random = new SecureRandom();
        }
        return this.random;
    }

    /** The local day of a timestamp, for a time zone offset in minutes. */
    public final long getTime(long timestamp, long offsetMinutes) {
        return (timestamp + offsetMinutes * 60000L) / 86400000L;
    }

    /** Puts the engagement time ("_et") of a screen, when there is one. */
    public final void putElapsed(Bundle params, long elapsed) {
        if (elapsed > 0L) {
            params.putLong("_et", params.getLong("_et") + elapsed);
        }
    }

    /** Writes a value of a type that events carry (String, Long, Double); others are dropped. */
    public final void putParam(Bundle params, String name, Object value) {
        if (value instanceof Long) {
            params.putLong(name, (Long) value);
        } else if (value instanceof String) {
            params.putString(name, (String) value);
        } else if (value instanceof Double) {
            params.putDouble(name, (Double) value);
        } else if (name != null) {
            this.delegate.getLogger().warn().logWith2("Not putting event parameter. Invalid value type. name, type", this.delegate.getLogFormatter().formatParamName(name), value == null ? null : value.getClass().getSimpleName());
        }
    }

    public final boolean isDebugAppId(String appId) {
        String debugApp = this.delegate.getConfig().getDebugAnalyticsApp();
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    /** True when a stored app's ids differ from the launch's: the gmp id, else the secondary id. */
    public final boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String secondaryAppId, String storedSecondaryAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(secondaryAppId);
        }
        return !TextUtils.isEmpty(secondaryAppId) && !TextUtils.isEmpty(storedSecondaryAppId) && !secondaryAppId.equals(storedSecondaryAppId);
    }

    /**
     * 0 when a user property or event may take the name: letters, digits and '_', starting with a
     * letter, no reserved prefix, at most the configured length. Names that start with '_' are the
     * engine's own ("_sid", "_sno", "_id", ...) and pass.
     */
    public final int validateName(String name) {
        if (name != null && name.startsWith("_")) {
            return 0;
        }
        if (!isValidName(name) || name.length() > this.delegate.getConfig().getMaxUserPropertyNameLength(name)) {
            return ERROR_INVALID_NAME;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return ERROR_INVALID_NAME;
            }
        }
        return 0;
    }

    /** 0 for a number, or a string of at most MAX_USER_PROPERTY_VALUE_LENGTH characters. */
    public final int validateUserPropertyValue(String name, Object value) {
        if (value == null || value instanceof Long || value instanceof Integer || value instanceof Double || value instanceof Float) {
            return 0;
        }
        if (value instanceof String && ((String) value).length() <= MAX_USER_PROPERTY_VALUE_LENGTH) {
            return 0;
        }
        return ERROR_INVALID_VALUE;
    }

    /** The value as stored: whole numbers as Long, fractions as Double, strings as they are. */
    public final Object normalizeUserPropertyValue(String name, Object value) {
        if (value instanceof Integer) {
            return Long.valueOf(((Integer) value).longValue());
        }
        if (value instanceof Float) {
            return Double.valueOf(((Float) value).doubleValue());
        }
        if (value instanceof Long || value instanceof Double || value instanceof String) {
            return value;
        }
        return null;
    }

    /** The parameters as an event carries them: a copy with the values of the kinds events take. */
    public final Bundle logEvent(String origin, String name, Bundle params, List<String> excluded, boolean internal) {
        Bundle result = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                if (excluded == null || !excluded.contains(key)) {
                    putParam(result, key, params.get(key));
                }
            }
        }
        return result;
    }

    /** Adds each default parameter that the event does not carry itself. */
    public final void mergeDefaultParams(Bundle params, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                putParam(params, key, defaults.get(key));
            }
        }
    }

    /** Keeps at most limit parameters of an event; the others are dropped with a warning. */
    public final void applyParamLimit(SignalKeyConstants event, int limit) {
        int count = 0;
        for (String key : new ArrayList<>(event.params.keySet())) {
            if (++count > limit) {
                this.delegate.getLogger().warn().logWith2("Event has too many parameters, dropping. event, parameter", this.delegate.getLogFormatter().formatEventName(event.name), this.delegate.getLogFormatter().formatParamName(key));
                event.params.remove(key);
            }
        }
    }

    /** Cuts a name to at most max characters, adding "..." when asked. */
    public final String truncate(String value, int max, boolean ellipsis) {
        if (value == null || value.codePointCount(0, value.length()) <= max) {
            return value;
        }
        String cut = value.substring(0, value.offsetByCodePoints(0, max));
        return ellipsis ? cut.concat("...") : cut;
    }

    /**
     * Logs the "_err" event for the app: the error code, the offending parameter's name and value
     * and, when withLength is set, the value's length ("_el").
     */
    public final void reportError(EventSink sink, String appId, int errorCode, String paramName, String value, int length, boolean withLength) {
        Bundle params = new Bundle();
        params.putLong("_err", errorCode);
        if (!TextUtils.isEmpty(paramName)) {
            params.putString(paramName, value);
        }
        if (withLength) {
            params.putLong("_el", length);
        }
        sink.onEvent(appId, "_err", params);
    }

    /** The event parcel for a stored app, with a copy of its parameters. */
    public final zzas createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean copy, boolean internal) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Bundle eventParams = params == null ? new Bundle() : copy ? new Bundle(params) : params;
        return new zzas(name, new zzaq(eventParams), origin, timestamp);
    }

    public final void logResult(BundleCallback callback, Bundle result) {
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            this.delegate.getLogger().warn().logWith("Error returning bundle value to wrapper", e);
        }
    }

    public final void deliver(BundleCallback callback, String value) {
        Bundle result = new Bundle();
        result.putString("r", value);
        logResult(callback, result);
    }

    public final void deliverBytes(BundleCallback callback, byte[] value) {
        Bundle result = new Bundle();
        result.putByteArray("r", value);
        logResult(callback, result);
    }

    public final void sendBundleList(BundleCallback callback, ArrayList<Bundle> list) {
        Bundle result = new Bundle();
        result.putParcelableArrayList("r", list);
        logResult(callback, result);
    }

    private static boolean isValidName(String name) {
        if (TextUtils.isEmpty(name) || !Character.isLetter(name.codePointAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /** An event is public when its name carries no "_" prefix. */
    public static boolean isPublicEventName(String name) {
        return !TextUtils.isEmpty(name) && !name.startsWith("_");
    }

    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(String a, String b) {
        return matches(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Conditional user properties as the bundles that the client reads (EventClient's keys). */
    public static ArrayList<Bundle> toBundleList(List<zzaa> properties) {
        ArrayList<Bundle> list = new ArrayList<>();
        if (properties == null) {
            return list;
        }
        for (zzaa property : properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.OooooOo);
            bundle.putString("origin", property.Oooooo0);
            bundle.putLong("creation_timestamp", property.OoooooO);
            zzkq value = Preconditions3.checkNotNull(property.Oooooo);
            bundle.putString("name", value.Oooooo0);
            putValue(bundle, value.OooOo0O());
            bundle.putBoolean("active", property.Ooooooo);
            if (property.o0OoOo0 != null) {
                bundle.putString("trigger_event_name", property.o0OoOo0);
            }
            putEvent(bundle, "timed_out_event_name", "timed_out_event_params", property.ooOO);
            bundle.putLong("trigger_timeout", property.o00O0O);
            putEvent(bundle, "triggered_event_name", "triggered_event_params", property.o00Oo0);
            bundle.putLong("triggered_timestamp", value.Oooooo);
            bundle.putLong("time_to_live", property.o00ooo);
            putEvent(bundle, "expired_event_name", "expired_event_params", property.o00o0O);
            list.add(bundle);
        }
        return list;
    }

    /** A conditional user property from a bundle with EventClient's keys; created at timestamp unless it names a time. */
    public static zzaa toConditionalProperty(String appId, Bundle bundle, long timestamp) {
        String origin = bundle.getString("origin");
        long created = bundle.getLong("creation_timestamp", timestamp);
        return new zzaa(appId, origin, new zzkq(bundle.getString("name"), bundle.getLong("triggered_timestamp"), bundle.get("value"), origin),
                created, false, bundle.getString("trigger_event_name"), toEvent(bundle, "timed_out_event_name", "timed_out_event_params", origin, created),
                bundle.getLong("trigger_timeout"), toEvent(bundle, "triggered_event_name", "triggered_event_params", origin, created),
                bundle.getLong("time_to_live"), toEvent(bundle, "expired_event_name", "expired_event_params", origin, created));
    }

    private static zzas toEvent(Bundle bundle, String nameKey, String paramsKey, String origin, long timestamp) {
        Bundle params = bundle.getBundle(paramsKey);
        return bundle.getString(nameKey) == null ? null : new zzas(bundle.getString(nameKey), new zzaq(params == null ? new Bundle() : params), origin, timestamp);
    }

    private static void putValue(Bundle bundle, Object value) {
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value != null) {
            bundle.putString("value", value.toString());
        }
    }

    private static void putEvent(Bundle bundle, String nameKey, String paramsKey, zzas event) {
        if (event != null) {
            bundle.putString(nameKey, event.OooooOo);
            if (event.Oooooo0 != null) {
                bundle.putBundle(paramsKey, event.Oooooo0.Oooo0o());
            }
        }
    }
}
