package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The normalize input of an ad loaded from an ad string: the string (zzyk's first field, the
 * AdRequestConverter's ad string) as the response body, under the keys JsonPayloadCreator uses
 * (chosen); no ad string gives an empty body.
 */
public final class SignalInfoFunction implements AsyncFunction<Object, JSONObject> {
  @Nullable private final zzyk signalInfo;

  public SignalInfoFunction(AdResponseLoader2 loader, @Nullable zzyk signalInfo) {
    this.signalInfo = signalInfo;
  }

  @Override
  public final ListenableFuture<JSONObject> apply(Object unused) throws JSONException {
    JSONObject response = new JSONObject().put("body", signalInfo == null ? "" : signalInfo.OooooOo);
    return Futures.immediateFuture(new JSONObject().put("response", response));
  }
}
