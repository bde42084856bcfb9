/*
 * Provider that wraps the set of lifecycle listener bindings it gets on each call in a new
 * AdLifecycleBroadcaster.
 */
package app.ads.internal;

import java.util.Set;

public final class SetFactory implements Provider2 {

	private final Provider3 < Set < Binding < AdLifecycleListener >>>listenersSource;

	public SetFactory(Provider3 <Set < Binding < AdLifecycleListener >>> listenersInput) {
		this.listenersSource = listenersInput;
	}

	@Override
	public final Object get() {
		Set set = listenersSource.get();
		return new AdLifecycleBroadcaster(set);
	}
}
