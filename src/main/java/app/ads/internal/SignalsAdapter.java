/*
 * Drives a signal-collection object through reflection, calling its methods by name with parameter
 * maps, and turns the returned bytes into a Base64 string. The three signal variants start from
 * different maps from SignalParamsProvider. Each adds the context and, where given, the view,
 * activity and text, then goes through invokeSignalMethod and encodeToBase64. Every method that
 * calls the target is synchronized on the adapter, so reflective calls never overlap. Failures in
 * initialize, close, getVersion and recordTouchEvent are rethrown as zzeav with distinct codes,
 * while signal calls log code 2007 and yield null.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzeav;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class SignalsAdapter implements SignalSource {
    private final Object target;
    private final ExpiringFileCache settings;
    private final SignalParamsProvider signalParams;
    private final SignalLogger eventLogger;
    @Nullable
    private static String encodeToBase64(byte[] bytes) {
        // A null byte array, which a failed reflective call produces, passes straight through as a
        // null string.
        if (bytes == null) {
            return null;
        }
        // The raw bytes are wrapped in a CsiEventMessage with the DG option before encoding, so
        // the output is the serialized message rather than the bare bytes.
        final MessageBuilder4 builder = CsiEventMessage.newBuilder();
        builder.setOptions(OptionSet.DG);
        builder.setKey(ByteString2.copyFrom(bytes));
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(((CsiEventMessage) builder.build()).toByteArray(), 11);
    }

    // Calls the wrapped implementation reflectively; failures are logged and yield null.
    @Nullable
    private final synchronized byte[] invokeSignalMethod(
            Map<String, String> stringParams, Map<String, Object> objectParams) {
        // Holds the start time; the value logged on failure is the difference from this point.
        long elapsed = System.currentTimeMillis();
        try {
            Class clazz = target.getClass();
            Method method;
            method = clazz.getDeclaredMethod("", Map.class, Map.class);
            // A return value that is not a byte array raises ClassCastException, which the catch
            // below handles like any other reflective failure.
            return (byte[]) method.invoke(target, null, objectParams);
        } catch (Exception ex) {
            // Any exception, whether the method is missing or the target throws, is logged with
            // the elapsed milliseconds and swallowed, so callers see null.
            eventLogger.logError(
                    2007,
                    System.currentTimeMillis() - elapsed,
                    ex);
        }
        return null;
    }

    @Override
    public final synchronized void recordTouchEvent(
            final String name, final MotionEvent event) throws zzeav {
        try {
            // Start time for the 3003 latency log, which is written only when the call succeeds.
            long elapsed = System.currentTimeMillis();
            final Map<String, Object> params = new HashMap<>();
            // A new Throwable is created here, so the map carries the current call stack along
            // with the event.
            params.put("", new Throwable());
            params.put("", null);
            params.put("", event);
            Class clazz = target.getClass();
            Method method;
            method = clazz.getDeclaredMethod("", Map.class);
            method.invoke(target, params);
            eventLogger.logLatency(
                    3003, System.currentTimeMillis() - elapsed);
        } catch (Exception ex) {
            // Any failure becomes zzeav code 2005 wrapping the cause, and no latency is logged for
            // it.
            throw new zzeav(2005, ex);
        }
    }

    @Override
    @Nullable
    public final synchronized String getSignals(
            final Context context, final String name) {
        // Unlike the view variants, this one passes only the context, with no view or activity.
        final Map<String, Object> params = signalParams.getBaseSignals();
        params.put("", "");
        params.put("ctx", context);
        params.put("", null);
        return encodeToBase64(invokeSignalMethod(null, params));
    }

    @Override
    @Nullable
    public final synchronized String getSignalsWithView(
            final Context context, final String name, final View view, final Activity act) {
        // Chosen: view signals take the light map (the one with the view's visibility time), click signals the full one.
        Map<String, Object> params = signalParams.buildLightSignals();
        params.put("", "");
        params.put("ctx", context);
        params.put("", null);
        params.put("view", view);
        params.put("act", act);
        return encodeToBase64(invokeSignalMethod(null, params));
    }

    @Override
    @Nullable
    public final synchronized String getSignalsWithViewAndText(
            final Context context,
            final String name,
            final String text,
            final View view,
            final Activity act) {
        final Map<String, Object> params;
        // Uses the map from buildSignals and is the only variant that also passes the text.
        params = signalParams.buildSignals();
        params.put("", "");
        params.put("ctx", context);
        params.put("", text);
        params.put("", null);
        params.put("view", view);
        params.put("act", act);
        return encodeToBase64(invokeSignalMethod(null, params));
    }

    public final synchronized boolean initialize() throws zzeav {
        try {
            Class clazz = target.getClass();
            // If the target returns null, unboxing fails with NullPointerException, which is
            // reported as 2001 like any other failure.
            return (Boolean) clazz.getDeclaredMethod("init").invoke(target);
        } catch (Exception ex) {
            throw new zzeav(2001, ex);
        }
    }

    public final synchronized void close() throws zzeav {
        try {
            // Latency code 3001 is logged only after close returns normally; failures map to 2003.
            long elapsed = System.currentTimeMillis();
            final Class clazz = target.getClass();
            Method method = clazz.getDeclaredMethod("close");
            method.invoke(target);
            eventLogger.logLatency(
                    3001, System.currentTimeMillis() - elapsed);
        } catch (Exception ex) {
            throw new zzeav(2003, ex);
        }
    }

    public final synchronized int getVersion() throws zzeav {
        try {
            Class clazz = target.getClass();
            Method method = clazz.getDeclaredMethod("");
            // Because the result is unboxed, a null or non-Integer return also ends as zzeav 2006.
            return (Integer) method.invoke(target);
        } catch (Exception ex) {
            throw new zzeav(2006, ex);
        }
    }

    public SignalsAdapter(
            @NonNull Object target,
            @NonNull ExpiringFileCache settings,
            @NonNull SignalParamsProvider signalParams,
            @NonNull SignalLogger eventLogger
    ) {
        this.target = target;
        this.settings = settings;
        this.signalParams = signalParams;
        this.eventLogger = eventLogger;
    }

    /**
     * Exposes the cache given at construction to callers.
     */
    public final ExpiringFileCache getConfig() {
        return settings;
    }
}
