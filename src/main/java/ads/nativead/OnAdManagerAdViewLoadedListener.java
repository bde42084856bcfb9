/*
 * Single-method callback that receives an AdManagerAdView once it has loaded.
 */
package ads.nativead;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener 
{
    void onAdManagerAdViewLoaded(@RecentlyNonNull AdManagerAdView adManagerAdView);
}
