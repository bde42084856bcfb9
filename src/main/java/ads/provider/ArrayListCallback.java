package ads.provider;

import app.ads.internal.FutureCallback;
import app.ads.internal.Logger3;
import app.ads.internal.UriListCallback;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/** Forwards a loaded {@link ArrayList}, or the failure message, to the listener. */
public final class ArrayListCallback implements FutureCallback {
  public final UriListCallback listener;

  public ArrayListCallback(SignalGeneratorService service, UriListCallback listener) {
    this.listener = listener;
  }

  /** Populates the listener when the {@link ArrayList} is successfully loaded. */
  @SuppressWarnings("unchecked")
  @Override
  public void onSuccess(@Nonnull Object uriList) {
    // Unchecked cast: the future must hold an ArrayList of Uri, or the cast or the listener fails.
    ArrayList<Uri> uri = (ArrayList<Uri>) uriList;
    try {
      listener.onUriListResult(uri);
    } catch (RemoteException e) {
      // A failed remote call is only logged and is not retried.
      Logger3.error("", e);
    }
  }

  /** Sends an error back to the client when the {@link ArrayList} loading fails. */
  @Override
  public void onFailure(Throwable t) {
    try {
      UriListCallback uriListener = listener;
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
