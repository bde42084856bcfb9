/*
 * Holds an immutable ad error as a code, message and domain, optionally chained to a cause error.
 * toJson serializes the whole chain recursively, toString pretty-prints that JSON with a two-space
 * indent, and toGmsError converts this error and its direct cause into zzym objects.
 */
package ads.client.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.ads.zzym;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 광고 오류에 대한 정보를 포함한다.
 */
public class AdError {
  /* 정의되지 않은 도메인 값 */
  @RecentlyNonNull public static final String UNDEFINED_DOMAIN = "undefined";

  private final int code;
  private final @NonNull String message;
  private final @NonNull String domain;

  /**
   * Null when the error has no underlying cause; the three-argument constructor always leaves it
   * null.
   */
  private final @Nullable AdError cause;

  public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
    this(code, message, domain, null);
  }

  @RecentlyNonNull
  public JSONObject toJson() throws JSONException {
    JSONObject jSONObject = new JSONObject();
    jSONObject.put("Code", code);
    jSONObject.put("Message", message);
    jSONObject.put("Domain", domain);
    AdError adError = this.cause;
    // A missing cause is written as the string "null" rather than JSON null, so the Cause key is
    // present at every level of the output.
    if (adError == null) {
      jSONObject.put("Cause", "null");
    } else {
      // Recurses down the chain, so an error with one cause yields a Cause object whose own Cause
      // is the string "null".
      jSONObject.put("Cause", adError.toJson());
    }
    return jSONObject;
  }

  public final @NonNull zzym toGmsError() {
    AdError adError = this.cause;
    // Only the direct cause is converted, and it is given null as its own cause, so anything
    // deeper in the chain is not carried into the result.
    zzym gmsError = adError == null ? null :
        new zzym(adError.code, adError.message, adError.domain, null, null);
    return new zzym(this.code, this.message, this.domain, gmsError, null);
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    String resultString = "Error forming toString output.";
    // If toJson throws JSONException, the fallback text set above is returned instead.
    try {
      resultString = this.toJson().toString(2);
    } catch (JSONException e) {
      // 기본 resultString으로 계속
    }
    return resultString;
  }

  public AdError(
      int code, @RecentlyNonNull String message, @RecentlyNonNull String domain,
      @Nullable AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  @RecentlyNullable
  public AdError getCause() {
    return this.cause;
  }

  public int getCode() {
    return this.code;
  }

  @NonNull
  public String getDomain() {
    return this.domain;
  }

  @NonNull
  public String getMessage() {
    return this.message;
  }
}
