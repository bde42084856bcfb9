/*
 * Deprecated read-only view of mediation request options, extending TargetingOptions with mute,
 * test-mode, video and native-ad settings.
 */
package ads.mediation.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import app.ads.nativead.NativeAdOptions;

import java.util.Map;

/** @deprecated Mediation Ad Options*/
@Deprecated
public interface MediationAdOptions extends TargetingOptions {


    boolean isMuted();

    boolean isTestModeEnabled();

    boolean isCustomControlsRequested();

    @RecentlyNonNull
    Map<String, Boolean> getAdUnitId();

    float getVideoAspectRatio();


    @NonNull
    NativeAdOptions getResponseInfo();

    /**
     * Returns the ads.nativead NativeAdOptions type, distinct from the app.ads.nativead one
     * returned by getResponseInfo.
     */
    @Deprecated
    @RecentlyNonNull
    ads.nativead.NativeAdOptions getDefaultOptions();
}
