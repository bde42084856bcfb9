/*
 * Keeps one lifecycle callback per activity. It collects the ApiKey values registered against that
 * activity and ties them to a GoogleApiManager. registerApiKey finds or creates the helper through
 * the activity's LifecycleFragment, with both steps using the tag "ConnectionlessLifecycleHelper".
 * It then adds the key and hands the helper to setClientSettings. Start and resume hand the helper
 * over again only when keys exist, stop calls removeSignInCallback, and dialog dismissal and
 * errors go straight to the manager.
 */
package api.client.internal.connection;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import api.common.certs.PlayServicesAvailability2;
import app.client.events.Preconditions3;
import app.util.core.Marked;

public class ApiActivityHelper extends ResolvableLifecycleCallback {
  private final ArraySet<ApiKey<?>> apiKeys = new ArraySet<>();
  private final GoogleApiManager googleApiManager;

  private ApiActivityHelper(LifecycleFragment fragment, GoogleApiManager googleApiManager) {
    this(fragment, googleApiManager, PlayServicesAvailability2.getInstance2());
  }

  @MainThread
  public static void registerApiKey(Activity activity, GoogleApiManager googleApiManager, ApiKey<?> apiKey) {
    LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
    // The lookup tag must match the one the three-argument constructor registers under, or each
    // call would build a new helper.
    ApiActivityHelper helper = fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ApiActivityHelper.class);
    if (helper == null) {
      helper = new ApiActivityHelper(fragment, googleApiManager);
    }
    // The null check runs only after a new helper has already been created and attached to the
    // fragment.
    Preconditions3.checkNotNull(apiKey, "ApiKey cannot be null");
    // ArraySet ignores a key already present, so registering the same key twice keeps one entry.
    helper.apiKeys.add(apiKey);
    googleApiManager.setClientSettings(helper);
  }

  private final void attachIfNeeded() {
    if (!this.apiKeys.isEmpty()) {
      this.googleApiManager.setClientSettings(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    attachIfNeeded();
  }

  @Override
  public void onStart() {
    super.onStart();
    attachIfNeeded();
  }

  @Override
  public void onStop() {
    super.onStop();
    this.googleApiManager.removeSignInCallback(this);
  }

  @Override
  public final void onDialogDismissed() {
    this.googleApiManager.sendResumeAll();
  }

  @Override
  public final void onError(ConnectionResult connectionResult, int i) {
    this.googleApiManager.handleConnectionFailure(connectionResult, i);
  }

  public final ArraySet<ApiKey<?>> getApiKeys() {
    return this.apiKeys;
  }

  @Marked
  private ApiActivityHelper(LifecycleFragment lifecycleFragment, GoogleApiManager googleApiManager, PlayServicesAvailability2 apiAvailability) {
    super(lifecycleFragment, apiAvailability);
    this.googleApiManager = googleApiManager;
    mLifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
  }
}
