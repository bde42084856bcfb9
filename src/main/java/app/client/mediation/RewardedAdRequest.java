package app.client.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.mediation.listener.AdRequestInfo;

/**
 * What a rewarded (or rewarded interstitial) load hands the adapter: the request's fields in
 * AdRequestInfo's order, as BannerAdRequest does for interstitials.
 */
public class RewardedAdRequest extends AdRequestInfo {
    public RewardedAdRequest(Context context, String adUnitId, Bundle serverParameters, Bundle extras, boolean testMode, @Nullable Location location, int childDirected, int underAgeOfConsent, @Nullable String maxAdContentRating, String watermark) {
        super(context, adUnitId, serverParameters, extras, testMode, location, childDirected, underAgeOfConsent, maxAdContentRating, watermark);
    }
}
