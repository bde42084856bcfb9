/*
 * Completes a SettableFuture from a JSON request's result callbacks. A string result fails the
 * future with a zzaot. A JSONObject result becomes the future's value, and a JSONException, if one
 * arose, fails it instead.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaot;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonCallback {
  private final SettableFuture responder;
  public final JsonRequest callbacks; 

  @Override
  public final void onStringResult(@Nullable String payload) {
    // An IllegalStateException raised while completing the future is caught and dropped, so it
    // never reaches the caller of this callback.
    try {
      // A null payload gives a zzaot built with no argument; otherwise the payload string is
      // handed to the zzaot constructor.
      if (payload == null) {
        this.responder.setException(new zzaot());
      } else {
        this.responder.setException(new zzaot(payload));
      }
    } catch (IllegalStateException localIllegalStateException) {
    }
  }

  @Override
  public final void onJsonResult(JSONObject json) {
    try {
      // keeps the JSONException handler below reachable for the compiler
      if (false) {
        throw (JSONException) null;
      }
      this.responder.setValue(json);
    } catch (IllegalStateException localIllegalStateException) {
    } catch (JSONException exception) {
      this.responder.setException(exception);
    }
  }

  public JsonResponseHandler(JsonRequest item, SettableFuture responder) {
    this.callbacks = item;
    this.responder = responder;
  }
}
