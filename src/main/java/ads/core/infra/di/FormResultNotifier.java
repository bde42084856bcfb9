package ads.core.infra.di;

import OooO0oO.OooO0oO.OooO0O0.OooO0oO.o0O00OOO;

import com.google.android.gms.internal.consent_sdk.zzk;

/**
 * Reports the stored zzk to the failure listener. result.OooO00o() is evaluated when run()
 * executes, not when the notifier is built.
 */
public final class FormResultNotifier implements Runnable {
  private final app.consent.ConsentInfoFailureListener callback;

  private final zzk result;

  public FormResultNotifier(
      final app.consent.ConsentInfoFailureListener callback, final zzk result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    this.callback.onFailure(this.result.OooO00o());
  }
}
