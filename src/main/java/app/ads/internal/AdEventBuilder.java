package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ads.client.api.loader.ServiceLocator;

/**
 * Builds a key-value map of event parameters.
 */

public final class AdEventBuilder {
  private final LatencyTracker extraParams;
  private final HashMap<String, String> params;

  /**
   * Creates a new event builder with the given action.
   */
  public static AdEventBuilder withAction(String action) {
    AdEventBuilder artifactMessageBuilder = new AdEventBuilder();
    // The two factories differ only in the seed key, action or request_id.
    artifactMessageBuilder.params.put("action", action);
    return artifactMessageBuilder;
  }

  /**
   * Creates a new event builder with the given request id.
   */
  public static AdEventBuilder withRequestId(String requestId) {
    AdEventBuilder artifactMessageBuilder = new AdEventBuilder();
    artifactMessageBuilder.params.put("request_id", requestId);
    return artifactMessageBuilder;
  }

  private AdEventBuilder() {
    params = new HashMap<>();
    extraParams = new LatencyTracker(ServiceLocator.getRequestFactory());
  }

  /**
   * Put event parameters from an ad info.
   */
  public final AdEventBuilder putAdInfo(NetworkClient adInfo) {
    // HashMap accepts a null id, so no check is needed here. Chosen: "aai" is the allocation id.
    params.put("aai", adInfo.allocationId);
    return this;
  }

  /**
   * Puts a key-value pair.
   */
  public final AdEventBuilder put(@NonNull String key, @NonNull String value) {
    // Overwrites an existing key, including action or request_id.
    params.put(key, value);
    return this;
  }

  /**
   * Adds a tag to the tracked extra parameters.
   */
  public final AdEventBuilder addTag(@NonNull String tag) {
    extraParams.markEvent(tag);
    return this;
  }

  /**
   * Uses key-values in the bundle to populate event params for network type.
   */
  public final AdEventBuilder putNetworkTypes(Bundle bundle) {
    // Each key is written only when present; absent keys leave any earlier value in place.
    if (bundle.containsKey("cnt")) {
      params.put("network_coarse", Integer.toString(bundle.getInt("cnt")));
    }
    if (bundle.containsKey("gnt")) {
      params.put("network_fine", Integer.toString(bundle.getInt("gnt")));
    }
    return this;
  }

  /**
   * Adds a key-value pair to the tracked extra parameters.
   */
  public final AdEventBuilder addKeyValue(@NonNull String key, @NonNull String value) {
    extraParams.markEventWithDetail(key, value);
    return this;
  }

  /**
   * Sets the query info and the ad format from the {@link AdRefPair}.
   */
  public final AdEventBuilder putAdFormat(AdRefPair signalResult, @Nullable SessionTracker sessionTracker) {
    AdServerResponse response = signalResult.response;
    // Query info is added even when adConfigs is empty.
    putQueryInfo(response.common);
    // Only the first ad config decides ad_format. An empty list adds no ad_format.
    if (!response.adConfigs.isEmpty()) {
      NetworkClient config = response.adConfigs.get(0);
      switch (config.adType) {
        case 1:
          params.put("ad_format", "banner");
          break;
        case 2:
          params.put("ad_format", "interstitial");
          break;
        case 3:
          params.put("ad_format", "native_express");
          break;
        case 4:
          params.put("ad_format", "native_advanced");
          break;
        case 5:
          params.put("ad_format", "rewarded");
          break;
        case 6:
          params.put("ad_format", "app_open_ad");
          // The as flag is added only for app open ads, and only when a tracker is given.
          if (sessionTracker != null) {
            params.put("as", sessionTracker.isInitialized() ? "1" : "0");
          }
          break;
        // Any format code outside 1 to 6 is logged as unknown.
        default:
          params.put("ad_format", "unknown");
          break;
      }

    }
    return this;
  }

  /**
   * Uses {@link AdResponse} to add a query info ID to an event when one is present.
   */
  public final AdEventBuilder putQueryInfo(AdResponse adResponse) {
    // TextUtils.isEmpty treats null and "" alike, so neither is written.
    if (!TextUtils.isEmpty(adResponse.gwsQueryId)) {
      params.put("gqi", adResponse.gwsQueryId);
    }
    return this;
  }

  /**
   * Returns the parameters merged with the tracked extra parameters.
   */
  public final Map<String, String> build() {
    // Copies params so build() leaves the builder unchanged. Extras are written last, so on a key
    // clash the extra value wins.
    Map<String, String> map = new HashMap<>(params);
    for (StringPair stringPair : extraParams.toEntries()) {
      map.put(stringPair.first, stringPair.second);
    }
    return map;
  }
}
