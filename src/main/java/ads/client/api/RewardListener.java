package ads.client.api;

import ads.client.api.reward.AdFormat;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives the format of the ad whose reward was earned.
 */
public interface RewardListener {
    void onUserEarnedReward(@RecentlyNonNull AdFormat adFormat);
}
