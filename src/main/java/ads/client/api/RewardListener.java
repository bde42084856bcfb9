/*
 * Single-method callback receiving a non-null AdFormat when a reward is earned.
 */
package ads.client.api;
import androidx.annotation.RecentlyNonNull;

public interface RewardListener {
    void onUserEarnedReward(@RecentlyNonNull ads.request2.AdFormat adFormat);
}
