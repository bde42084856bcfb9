/*
 * Value callback that stores the list it was built with under the android_permissions key of the
 * Bundle it is given.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleSetter implements ValueCallback2 {

	private final ArrayList list;

	public PermissionsBundleSetter(ArrayList arrayList) {
		this.list = arrayList;
	}

	@Override
	public final void onValue(Object obj) {
		// The object passed in must be a Bundle, or the cast below throws ClassCastException.
		ArrayList stringArrayList = this.list;
		((Bundle) obj).putStringArrayList("android_permissions", stringArrayList);
	}
}
