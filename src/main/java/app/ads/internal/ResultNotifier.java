/*
 * Forwards its fixed zzym payload to the RewardedAdCallback it receives, and any other argument
 * type fails the cast with ClassCastException.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class ResultNotifier implements ResultCallback2 {
  private final zzym payload;

  public ResultNotifier(zzym payload) {
    this.payload = payload;
  }

  @Override
  public final void onResult(Object obj) throws RemoteException {
    ((RewardedAdCallback) obj).onAdEvent(this.payload);
  }
}
