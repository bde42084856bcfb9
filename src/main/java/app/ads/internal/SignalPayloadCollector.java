/*
 * Builds maps of short-keyed signal values from session config, event info, view visibility and
 * uptime. Every map starts from the base set made by buildBaseSignals; buildSignals adds device
 * fields and buildLightSignals adds only the tracker's visibility time. registerView hands a view
 * to the same VisibilityTracker that supplies that time.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzfx;

import java.util.HashMap;
import java.util.Map;

public final class SignalPayloadCollector implements SignalParamsProvider {
    private final AdSessionConfig sdkInfo;
    private final CollectorFactory adInfo;
    private final VisibilityTracker visibilityTracker;
    private final zzfx uptime;
    public SignalPayloadCollector(
            @NonNull AdSessionConfig sdkInfo,
            @NonNull CollectorFactory adInfo,
            @NonNull VisibilityTracker visibilityTracker,
            @NonNull zzfx uptime) {
        this.sdkInfo = sdkInfo;
        this.adInfo = adInfo;
        this.visibilityTracker = visibilityTracker;
        this.uptime = uptime;
    }

    /**
     * A new HashMap is built on every call, so a caller can change one result without affecting
     * later ones.
     */
    private final Map<String, Object> buildBaseSignals() {
        Map<String, Object> signals = new HashMap<>();
        EventInfo baseEvent = adInfo.getBaseEventInfo();
        signals.put("v", sdkInfo.getId());
        signals.put("gms", sdkInfo.isAutoPlay());
        signals.put("int", baseEvent.getIntegrationType());
        signals.put("up", uptime.OooO00o());
        // A fresh Throwable records the stack trace of whichever caller built the map.
        signals.put("t", new Throwable());
        return signals;
    }

    @Override
    public final Map<String, Object> buildSignals() {
        Map<String, Object> signals = buildBaseSignals();
        EventInfo eventInfo = adInfo.getEventInfo();
        signals.put("gai", sdkInfo.isSkippable());
        signals.put("did", eventInfo.getDeviceId());
        // Device state is stored as its numeric code rather than as the object.
        signals.put("dst", eventInfo.getDeviceState().getNumber());
        signals.put("doo", eventInfo.getDeviceOrientation());
        return signals;
    }

    public final void registerView(View view) {
        visibilityTracker.setView(view);
    }

    @Override
    public final Map<String, Object> buildLightSignals() {
        Map<String, Object> signals = buildBaseSignals();
        // The light map holds only the base keys plus this timestamp.
        signals.put("lts", visibilityTracker.getVisibleSince());
        return signals;
    }

    @Override
    public final Map<String, Object> getBaseSignals() {
        // Same as the private builder, returning a new map each time.
        return buildBaseSignals();
    }
}
