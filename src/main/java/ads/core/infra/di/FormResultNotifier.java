/*
 * Runnable that, when run, reports a failure to a ConsentInfoFailureListener, passing it the value
 * from result.OooO00o() rather than the zzk itself.
 */
package ads.core.infra.di;

import app.consent.ConsentInformation;

import com.google.android.gms.internal.consent_sdk.zzk;

public final class FormResultNotifier implements Runnable {
  private final ConsentInformation.ConsentInfoFailureListener callback;

  private final zzk result;

  public FormResultNotifier(
      final ConsentInformation.ConsentInfoFailureListener callback, final zzk result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    this.callback.onFailure(this.result.OooO00o());
  }
}
