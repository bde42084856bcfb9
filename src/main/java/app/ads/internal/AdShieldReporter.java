package app.ads.internal;

import android.os.Build;
import android.os.ConditionVariable;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.ads.zzge;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

// Reports events to the ADSHIELD logger when the ADSHIELD flag is on.
// The constructor enqueues InitShieldTask, which resolves the flag and creates the logger.
public final class AdShieldReporter {
    private final zzge settings;

    // null until InitShieldTask has run; then whether reporting is enabled.
    @VisibleForTesting
    public volatile Boolean enabled;

    // Created by InitShieldTask only when the ADSHIELD flag is on.
    @VisibleForTesting
    public static volatile ShieldLogger logger = null;

    // Opened by InitShieldTask once the flag has been resolved; reportEvent waits on it.
    private static final ConditionVariable initLock = new ConditionVariable();

    // Lazily created fallback Random.
    private static volatile Random random = null;

    public AdShieldReporter(zzge settings) {
        this.settings = settings;
        settings.OooO0Oo().execute(new InitShieldTask(this));
    }

    // ThreadLocalRandom on API 21+, otherwise the shared Random.
    public static final int nextRandomInt() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return ThreadLocalRandom.current().nextInt();
            }
        }
        catch (RuntimeException ignored) {
            // falls back to the shared Random
        }
        return getRandom().nextInt();
    }

    private static Random getRandom() {
        if (random == null) {
            synchronized (AdShieldReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    // Sends one event; errorCode -1 leaves the error code unset, callerId and trace are optional.
    // Any failure is swallowed.
    public final void reportEvent(int eventType, int errorCode, long startMs, String callerId, Exception trace) {
        try {
            initLock.block();
            if (!this.enabled || logger == null) {
                return;
            }
            ClickEventBuilder clickEventBuilder = ClickEvent.newBuilder();
            clickEventBuilder.setClickId(this.settings.OooO00o.getPackageName());
            clickEventBuilder.setTimestamp(startMs);
            if (callerId != null) {
                clickEventBuilder.setDisplayName(callerId);
            }
            if (trace != null) {
                StringWriter stringWriter = new StringWriter();
                trace.printStackTrace(new PrintWriter(stringWriter));
                clickEventBuilder.setSessionId(stringWriter.toString());
                clickEventBuilder.setDeviceId(trace.getClass().getName());
            }
            ShieldEventBuilder shieldEvent = logger.newEvent(clickEventBuilder.build().toByteArray());
            shieldEvent.setEventType(eventType);
            if (errorCode != -1) {
                shieldEvent.setErrorCode(errorCode);
            }
            shieldEvent.send();
        } catch (Exception ignored) {
        }
    }

    public static ConditionVariable getInitLock() {
        return initLock;
    }

    public static zzge getSettings(AdShieldReporter adShieldReporter) {
        return adShieldReporter.settings;
    }
}
