/*
 * A provider whose get returns null no matter which settings it was built with.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class EmptyProvider implements Provider2 {

	private final AppSettings source;

	public EmptyProvider(AppSettings settings) {
		this.source = settings;
	}

	@Override
	@Nullable
	public final Object get() {
		return null;
	}
}
