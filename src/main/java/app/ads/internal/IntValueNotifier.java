/*
 * Result callback that casts its argument to AdEventListener and passes the stored int to its
 * onProgress.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class IntValueNotifier implements ResultCallback2 {
  private final int value;

  @Override
  public final void onResult(Object adListener) throws RemoteException {
    ((AdEventListener) adListener).onProgress(value);
  }

  public IntValueNotifier(int i) {
    this.value = i;
  }
}
