/*
 * Declares the client-telemetry Feature at version 1, together with an array whose only entry is
 * that Feature.
 */
package app.ads.drawable;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature[] allFeatures;
    public static final Feature clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);

    static {
        allFeatures = new Feature[]{clientTelemetryFeature};
    }
}
