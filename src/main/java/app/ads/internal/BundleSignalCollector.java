/*
 * Merges the extras of each app event into one bundle and notifies registered listeners after each
 * merge. Merging and reading share the instance lock.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Set;

public final class BundleSignalCollector
    extends ListenerBroadcaster<app.ads.internal.DeprecatedStub>
    implements app.ads.internal.ConnectionState {
  private final Bundle bundle = new Bundle();

  @Override
  public final synchronized void onAppEvent(String string, Bundle bundle) {
    // Later keys overwrite earlier ones: after {a=1} and then {a=2, b=3} the stored bundle holds
    // a=2 and b=3.
    this.bundle.putAll(bundle);
    this.notifyListeners(DeprecatedStub::unsupportedOperation);
  }

  public final synchronized Bundle getBundle() {
    // Returns a copy, so callers can change it without touching the stored bundle.
    return new Bundle(this.bundle);
  }

  public BundleSignalCollector(Set<Binding<DeprecatedStub>> set) {
    super(set);
  }
}
