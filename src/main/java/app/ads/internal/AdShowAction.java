/*
 * Shows an ad through a remote service, choosing between two remote checks by a constructor flag,
 * and turns any failure or false result into a zzccw. After a successful show it may fire a
 * lifecycle notifier once, which has to be supplied beforehand through setNotifier.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzccw;

import app.dynamic.fragment.ObjectWrapperImpl;

public final class AdShowAction implements Showable {
  private final NetworkClient config;
  private final RemoteAdService2 remoteService;
  private final boolean checkInitialized;
  @Nullable
  private LifecycleNotifier notifier = null;

  public AdShowAction(NetworkClient config2, RemoteAdService2 remoteService2, boolean checkInitialized2) {
    this.config = config2;
    this.remoteService = remoteService2;
    this.checkInitialized = checkInitialized2;
  }

  @Override
  public void show(boolean backgroundBehavior, Context context) throws zzccw {
    boolean shown;
    try {
      // The boolean returned by the chosen remote call decides success, and any Throwable from
      // either call, runtime ones included, is wrapped so callers see a single exception type.
      shown = this.checkInitialized
          ? this.remoteService.isInitialized(ObjectWrapperImpl.wrap(context))
          : this.remoteService.canShow(ObjectWrapperImpl.wrap(context));
    } catch (Throwable t) {
      throw new zzccw(t);
    }
    if (!shown) {
      throw new zzccw("Adapter failed to show.");
    }
    // Without a notifier, a successful show simply returns.
    if (notifier == null) {
      return;
    }
    // Notify only when the flag is off and the ad format is 2.
    SignalKeys<Boolean> flag = ConfigKeys.rendererDataSource;
    if (!ConfigManager.getInstance().get(flag).booleanValue() && this.config.adType == 2) {
      notifier.notifyOnce();
    }
  }

  public final void setNotifier(LifecycleNotifier notifier2) {
    this.notifier = notifier2;
  }
}
