package app.ads.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzami;

import app.client.events.ServiceClient;

/**
 * Forwards the service connection result to a {@link SettableFuture}.
 */
public final class ConnectionCallbacks
    implements ServiceClient.ConnectionCallbacks {
  public final zzami clientInfo;
  public final SettableFuture callback;

  public ConnectionCallbacks(zzami clientInfo, SettableFuture callback) {
    this.clientInfo = clientInfo;
    this.callback = callback;
  }

  /** Called when the client is connected. */
  @Override
  public final void onConnected2(@Nullable Bundle bundle) {
    try {
      this.callback.setValue(zzami.OooO0OO(clientInfo).getService());
    } catch (DeadObjectException e) {
      this.callback.setException(e);
    }
  }

  /** Called when the client's connection is suspended. */
  @Override
  public final void onConnectionSuspended(int reason) {
    this.callback.setException(new RuntimeException("onConnectionSuspended: " + reason));
  }
}
