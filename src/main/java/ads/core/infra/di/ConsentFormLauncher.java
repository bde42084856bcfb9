/*
 * Keeps the Application, an AdIdFetcher and the ConsentStorage needed to load a consent form. It
 * turns an activity plus ConsentRequestParameters into a FormLoadTask and returns that task's load
 * result as a ConsentConfig2.
 */
package ads.core.infra.di;

import app.consent.ConsentRequestParameters;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.ump.ConsentDebugSettings;

public final class ConsentFormLauncher {
  private final Application application;

  private final AdIdFetcher formLoader;

  private final ConsentStorage consentInfo;

  public ConsentFormLauncher(
      final Application application, final AdIdFetcher formLoader, final ConsentStorage consentInfo) {
    this.application = application;
    this.formLoader = formLoader;
    this.consentInfo = consentInfo;
  }

  public static Application getApplication(final ConsentFormLauncher launcher) {
    return launcher.application;
  }

  public static ConsentStorage getConsentInfo(final ConsentFormLauncher launcher) {
    return launcher.consentInfo;
  }

  public static AdIdFetcher getFormLoader(final ConsentFormLauncher launcher) {
    return launcher.formLoader;
  }

  public final ConsentConfig2 loadForm(
      final Activity activity, final ConsentRequestParameters consentRequestParameters)
      throws zzk {
    // Request parameters may carry no debug settings; in that case a default set is built from the
    // stored application, so FormLoadTask always receives a non-null value.
    ConsentDebugSettings debugSettings = consentRequestParameters.getDebugSettings();
    if (debugSettings == null) {
      debugSettings = new ConsentDebugSettings.Builder(this.application).build();
    }

    // The task receives this launcher, whose fields are exposed through the static getters above,
    // and its last argument is passed as null. A zzk thrown while loading propagates to the
    // caller.
    return FormLoadTask.load(
        new FormLoadTask(
            this,
            activity,
            debugSettings,
            consentRequestParameters,
            null));
  }
}
