/*
 * Forwards lifecycle events to a mediation adapter. Destroy calls release, pause calls pause, and
 * resume calls stop and then, given a non-null context, bindContext. Each zzdrl failure is logged
 * rather than rethrown.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzdrl;

public final class MediationLifecycleListener implements AdLifecycleListener {
  private final RemoteAdManager adapter;

  @Override
  public final void onDestroy(@Nullable Context context) {
    try {
      adapter.release();
    } catch (zzdrl e) {
      Logger3.error("Cannot invoke onDestroy for the mediation adapter.", e);
    }
  }

  @Override
  public final void onPause(@Nullable Context context) {
    try {
      adapter.pause();
    } catch (zzdrl e) {
      Logger3.error("Cannot invoke onPause for the mediation adapter.", e);
    }
  }

  @Override
  public final void onResume(@Nullable Context context) {
    try {
      adapter.stop();
      // With a null context, the adapter is stopped but not given a context.
      if (context != null) {
        adapter.bindContext(context);
      }
    } catch (zzdrl e) {
      Logger3.error("Cannot invoke onResume for the mediation adapter.", e);
    }
  }

  public MediationLifecycleListener(RemoteAdManager adapter) {
    this.adapter = adapter;
  }
}
