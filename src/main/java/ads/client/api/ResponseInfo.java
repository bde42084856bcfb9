/*
 * Read-only view of an internal ad response that exposes its adapter class name, latency,
 * credentials bundle and an optional AdError. The error is converted once at construction. toJson
 * assembles a JSON object from those values, and toString pretty-prints it, returning a fixed
 * message if JSON building throws.
 */
package ads.client.api;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzzb;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseInfo {

  @Nullable
  public static ResponseInfo fromAdResponse(@Nullable zzzb response){
    if (response != null) {
      return new ResponseInfo(response);
    }
    return null;
  }
  @RecentlyNonNull
  public final JSONObject toJson() throws JSONException {
    JSONObject jsonResult = new JSONObject();

    jsonResult.put("Adapter", this.response.OooooOo);
    jsonResult.put("Latency", this.response.Oooooo0);

    JSONObject jsonCredentials = new JSONObject();
    // Each credential is copied under its own key into a nested object, so later bundle changes do
    // not alter the JSON returned here.
    for (String key : this.response.OoooooO.keySet()) {
      jsonCredentials.put(key, this.response.OoooooO.get(key));
    }

    jsonResult.put("Credentials", jsonCredentials);

    // A missing error is written as the string "null", so the "Ad Error" key is always present.
    if (adError == null) {
      jsonResult.put("Ad Error", "null");
    } else {
      jsonResult.put("Ad Error", adError.toJson());
    }

    return jsonResult;
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    try {
      // The argument 2 indents each nesting level by two spaces.
      return toJson().toString(2);
    } catch (JSONException exception) {
      return "Error forming toString output.";
    }
  }


  private final zzzb response;
  @Nullable private  final  AdError adError;
  private ResponseInfo(zzzb response) {
    this.response=response;
    zzym internalError = response.Oooooo;
    // The error is converted once here, so getAdError returns the same object on every call.
    adError = internalError == null ? null : internalError.OooOo0O();
  }
  /** @return the {@link AdError} of this response, or null */
  @RecentlyNullable
  public AdError getAdError() {
    return adError;
  }

  /** @return the adapter class name */
  @RecentlyNonNull
  public String getAdapterClassName() {
    return response.OooooOo;
  }

  /** @return the {@link Bundle} of credentials */
  @RecentlyNonNull
  public Bundle getCredentials() {
    // This returns the bundle held by the response, so changes a caller makes to it show up in
    // that response.
    return response.OoooooO;
  }

  /** @return the latency of the ad response */
  public long getLatency() {
    return response.Oooooo0;
  }
}
