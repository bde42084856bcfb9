/*
 * Declares one hook that receives a Runnable and returns whether banner rendering should be
 * delayed.
 */
package ads.nativead;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepName;

public interface BannerRenderDelegate 
{
    @KeepName
    boolean shouldDelayBannerRendering(@RecentlyNonNull Runnable runnable);
}
