package ads.provider;

import app.ads.internal.FutureCallback;
import app.mobile.sdk.ads.internal.common.Logger;
import app.mobile.sdk.ads.internal.common.UriListListener;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

/** Callback for notifying the client when an {@link Uri} has been retrieved. */
public final class UriListCallback implements FutureCallback {
  public final UriListListener listener;

  public UriListCallback(SignalGeneratorService service, UriListListener listener) {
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
      Logger.e("", e);
    }
  }

  /** Sends an error back to the client when the {@link Uri} loading fails. */
  @Override
  public void onFailure(Throwable t) {
    try {
      UriListListener uriListener = listener;
      String str = "Internal error: ";
      String valueOf = String.valueOf(t.getMessage());
      // String.valueOf turns a null message into "null", giving "Internal error: null"; an empty
      // message leaves just the prefix.
      uriListener.onStringResult(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    } catch (RemoteException e) {
      Logger.e("", e);
    }
  }
}
