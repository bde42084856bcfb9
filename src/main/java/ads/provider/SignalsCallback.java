package ads.provider;

import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.FutureCallback;
import app.ads.internal.Logger3;
import app.ads.internal.RemoteLogger;

import android.os.RemoteException;

import androidx.annotation.Nullable;

/** Passes a loaded {@link SignalsResponse}, or the failure message, to the callback. */
public final class SignalsCallback implements FutureCallback {

  public final SignalGeneratorService service;
  public final RemoteLogger callback;

  public SignalsCallback(SignalGeneratorService service, RemoteLogger callback) {
    this.service = service;
    this.callback = callback;
  }

  /**
   * Invokes the callback with the {@link SignalsResponse}; its extras are included only when the
   * flag is on and the client version reaches the configured minimum.
   */
  @Override
  public void onSuccess(@Nullable Object adRequestObj) {
    SignalsResponse adRequest = (SignalsResponse) adRequestObj;
    try {
      // Both config values are read when the result arrives, so changes apply to the next result.
      // For example, a minimum of 2 with clientVersion 1 sends no extras.
      if (ConfigManager.getInstance().get(ConfigKeys.SIGNALS_ENABLED)
          && SignalGeneratorService.getSettings(service).Oooooo
          >= ConfigManager.getInstance().get(ConfigKeys.SIGNALS_MIN_VERSION)) {

        // A null result still calls back with all arguments null, so the client still gets an
        // answer.
        if (adRequest == null) {
          callback.logEventWithParams(null, null, null);
        } else {
          callback.logEventWithParams(adRequest.delegate, adRequest.bundleJson, adRequest.extras);
        }
      } else {
        if (adRequest == null) {
          callback.logEvent(null, null);
        } else {
          callback.logEvent(adRequest.delegate, adRequest.bundleJson);
        }
      }
    } catch (RemoteException e) {
      // A failed remote call is only logged and is not retried.
      Logger3.error("", e);
    }
  }

  /** Reports the failure message to the callback when loading the query info fails. */
  @Override
  public void onFailure(Throwable t) {
    try {
      RemoteLogger requestCallback = callback;
      String str = "Internal error. ";
      String valueOf = String.valueOf(t.getMessage());
      // String.valueOf turns a null message into "null", giving "Internal error. null"; the bare
      // prefix is sent only for an empty message.
      requestCallback.logInit(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }
}
