package ads.request;

import app.ads.internal.Logger3;
import app.dynamic.annotations.Keep;

import androidx.annotation.RecentlyNonNull;

import org.json.JSONException;
import org.json.JSONObject;

/** Pairs a {@link QueryInfo} with an ad string. */
@Keep
public class AdInfo {
  private final QueryInfo queryInfo;

  /**
   * Returns the {@code request_id} of the given {@code adString}, or an empty string if it is null
   * or not valid JSON.
   *
   * @param adString can be retrieved using {@link #getAdString()}.
   */
  @Keep
  @RecentlyNonNull
  public static String getRequestId(@RecentlyNonNull String adString) {
    // A null argument is tolerated despite the annotation: it is logged and yields an empty string
    // instead of throwing.
    if (adString != null) {
      try {
        JSONObject adJsonObject = new JSONObject(adString);
        // A JSON object without request_id also yields an empty string, so every failure looks the
        // same to callers.
        return adJsonObject.optString("request_id", "");
      } catch (JSONException e) {
        Logger3.warn("Invalid adString passed to AdInfo.getRequestId(). Returning empty "
            + "string.");
        return "";
      }
    } else {
      Logger3.warn("adString passed to AdInfo.getRequestId() cannot be null. Returning "
          + "empty string.");
    }
    // Reached only for a null adString, because the other paths return inside the try.
    return "";
  }

  private final String adString;

  /**
   * Constructs an {@link AdInfo}.
   *
   * @param queryInfo the {@link QueryInfo} for this ad
   * @param adString the ad string for this ad
   */
  @Keep
  public AdInfo(@RecentlyNonNull QueryInfo queryInfo, @RecentlyNonNull String adString) {
    this.queryInfo = queryInfo;
    this.adString = adString;
  }

  /**
   * Returns the ad string for this ad.
   *
   * @return the ad string.
   */
  @Keep
  @RecentlyNonNull
  public String getAdString() {
    return adString;
  }

  /**
   * Returns the {@link QueryInfo} for this ad.
   *
   * @return the query info.
   */
  @Keep
  @RecentlyNonNull
  public QueryInfo getQueryInfo() {
    return queryInfo;
  }
}
