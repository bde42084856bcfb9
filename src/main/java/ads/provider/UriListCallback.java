package ads.provider;

import app.ads.internal.FutureCallback;
import app.ads.internal.Logger3;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

/** Callback for notifying the client when an {@link Uri} has been retrieved. */
public final class UriListCallback implements FutureCallback {
  public final app.ads.internal.UriListCallback listener;

  public UriListCallback(SignalGeneratorService service, app.ads.internal.UriListCallback listener) {
    this.listener = listener;
  }

  /** Populates the listener with a single-element list when the {@link Uri} is loaded. */
  @Override
  public void onSuccess(@Nonnull Object uri) {
    Uri uri2 = (Uri) uri;
    try {
      // The listener takes only lists, so the single Uri is wrapped in an immutable one-element
      // list.
      listener.onUriListResult(Collections.singletonList(uri2));
    } catch (RemoteException e) {
      // A failed remote call is only logged and is not retried.
      Logger3.error("", e);
    }
  }

  /** Sends an error back to the client when the {@link Uri} loading fails. */
  @Override
  public void onFailure(Throwable t) {
    try {
      app.ads.internal.UriListCallback uriListener = listener;
      String str = "Internal error: ";
      String valueOf = String.valueOf(t.getMessage());
      // String.valueOf turns a null message into "null", giving "Internal error: null"; an empty
      // message leaves just the prefix.
      uriListener.onStringResult(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }
}
