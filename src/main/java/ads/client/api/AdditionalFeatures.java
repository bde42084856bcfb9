/*
 * Declares the Feature additional_video_csi at version 1 and a one-element array containing it.
 */
package ads.client.api;

import com.google.android.gms.common.Feature;

public final class AdditionalFeatures {
    public static final Feature ADDITIONAL_VIDEO_CSI = new Feature("additional_video_csi", 1L);
    public static final Feature[] ADDITIONAL_FEATURES = {ADDITIONAL_VIDEO_CSI};
}
