package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzcpn;
import com.google.android.gms.internal.ads.zzcqk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad inspector's state: the test mode its gmsg turns on and off, and the extras it hands out
 * (put into each request by InspectorExtrasBundler) until they expire.
 */
public final class TestModeStore {
    private boolean testMode;
    private String extras = "";
    private long extrasExpiresAt = Long.MAX_VALUE;
    private GestureType inspectorGesture = GestureType.NONE;
    /** The last load event of each ad unit (DebugGestureListener). */
    private final JSONObject adEvents = new JSONObject();

    public TestModeStore(AdInspectorController inspector, zzcqk appInfo, zzcpn measurement, Context context, zzbbq versionInfo, ConsentConfig settings) {
        // Chosen: the store registers itself with the inspector, which reads its info (nothing else sets it).
        inspector.setInspectorListener(this);
    }

    public final synchronized void setTestMode(boolean enabled) {
        this.testMode = enabled;
    }

    /** The gesture that opens the inspector (InspectorGestureSetting). */
    public final synchronized void setInspectorGesture(GestureType gesture) {
        this.inspectorGesture = gesture;
    }

    public final synchronized void updateExtras(String extras, long expiresAt) {
        this.extras = extras == null ? "" : extras;
        this.extrasExpiresAt = expiresAt;
    }

    /** The inspector extras while they are valid, else "". */
    public final synchronized String getTestMode() {
        if (ServiceLocator.getRequestFactory().currentTimeMillis() >= this.extrasExpiresAt) {
            this.extras = "";
            this.extrasExpiresAt = Long.MAX_VALUE;
        }
        return this.extras;
    }

    public final synchronized void recordAdEvent(String adUnitId, String event, String detail) {
        JSONObject entry = new JSONObject();
        try {
            // Chosen key names.
            entry.put("event", event);
            entry.put("detail", detail == null ? "" : detail);
            this.adEvents.put(adUnitId == null ? "" : adUnitId, entry);
        } catch (JSONException e) {
            Logger3.error("Could not record the ad event.", e);
        }
    }

    public final synchronized JSONObject getInspectorInfo() {
        JSONObject info = new JSONObject();
        try {
            // Chosen key names.
            info.put("test_mode_enabled", this.testMode);
            info.put("inspector_extras", getTestMode());
            info.put("inspector_gesture", this.inspectorGesture.name());
            info.put("ad_events", new JSONObject(this.adEvents.toString()));
        } catch (JSONException e) {
            Logger3.error("Could not build the inspector info.", e);
        }
        return info;
    }
}
