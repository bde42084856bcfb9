// Stand-in for the mobile ads settings manager creator (no remote creator: it answers null).
package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the mobile ads settings manager creator (MobileAdsSettingManagerCreatorProxy's
 * remote side). The ads service is not rebuilt here, so there is no remote creator: it answers
 * null, and SettingManagerCall falls back.
 */
public final class AdConfigSource {
    public final MobileAdsSettingManager createSettingManager(Context context) {
        return null;
    }
}
