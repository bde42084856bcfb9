package ads.request;

import app.ads.internal.NamedBundle;
import app.ads.internal.QueryInfoGenerator;
import app.ads.internal.SharedServices;
import ads.client.api.AdFormat;
import ads.client.api.AdRequest;
import app.dynamic.annotations.Keep;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an ad string and its extras.
 * <p>
 * Only provides getters.
 */
@Keep
public class QueryInfo {
  private final NamedBundle bundle;

  /**
   * Generates a {@link QueryInfo} and reports the result to {@code adLoadCallback}.
   *
   * @param context Context to generate the QueryInfo with.
   * @param adFormat AdFormat that the result will be used for.
   * @param request The AdRequest to use for the generation. This is optional and can be null.
   * @param adLoadCallback Receives the result of the generation.
   */
  @Keep
  public static void load(
      @RecentlyNonNull Context context,
      @RecentlyNonNull AdFormat adFormat,
      @Nullable AdRequest request,
      @RecentlyNonNull LoadCallback adLoadCallback) {
    // A null request becomes a null delegate rather than an error. The method returns nothing, so
    // the outcome reaches the caller only through adLoadCallback.
    QueryInfoGenerator queryInfoGenerator =
        new QueryInfoGenerator(
            context,
            adFormat,
            request == null ? null : request.getDelegate());
    queryInfoGenerator.generate(adLoadCallback);
  }

  /** Gets the request ID from the cached ad string, or an empty string. */
  @Keep
  @RecentlyNonNull
  public String getRequestId() {
    // The ID comes from the shared cache keyed by this instance, not from this object's bundle. A
    // null or empty cached value leaves the result empty.
    String name = (String) SharedServices.getCachedNames().get(this);
    String result = "";
    if (!TextUtils.isEmpty(name)) {
      try {
        JSONObject jsonObject = new JSONObject(name);
        // A missing request_id key also gives an empty string.
        result = jsonObject.optString("request_id", "");
      } catch (JSONException e) {
        // Malformed JSON leaves the ID empty.
      }
    }
    return result;
  }

  public QueryInfo(NamedBundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Returns the ad string of this QueryInfo.
   *
   * @return The ad string.
   */
  @Keep
  @RecentlyNonNull
  public String getAdString() {
    // The ad string is the bundle's name.
    return bundle.getName();
  }

  /** Returns the extras of this QueryInfo as a Bundle. */
  @Keep
  @RecentlyNonNull
  public Bundle getExtras() {
    return bundle.getExtras();
  }

}
