/*
 * Runnable that reads the static Oooo0OO accessor for its owner and, if non-null, calls OooO0Oo
 * then zzh on its result.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcw;

public final class DisposeTask implements Runnable {
  public final zzbcw owner;

  @Override
  public void run() {
    if (zzbcw.Oooo0OO(owner) != null) {
      zzbcw.Oooo0OO(owner).OooO0Oo();
      zzbcw.Oooo0OO(owner).zzh();
    }
  }

  public DisposeTask(zzbcw owner) {
    this.owner = owner;
  }
}
