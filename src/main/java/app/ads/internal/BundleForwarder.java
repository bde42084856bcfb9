/*
 * Holds one Bundle and, whenever a result arrives, passes that same Bundle to the target's
 * onBundle, letting a RemoteException propagate to the caller.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleForwarder implements ResultCallback10 {
	private final Bundle bundle;

	@Override
	public final void onResult(Bundleable target) throws RemoteException {
		target.onBundle(bundle);
	}

	public BundleForwarder(Bundle bundle) {
		this.bundle = bundle;
	}
}
