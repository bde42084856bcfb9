/*
 * Provider that wraps the set of signal listener bindings it gets on each call in a new
 * SignalListenerSet.
 */
package app.ads.internal;

import java.util.Set;

public final class SetFactoryTwo implements Provider2 {

	private final Provider3 < Set < Binding < SignalListener >>>listenersSource;

	public SetFactoryTwo(Provider3 <Set < Binding < SignalListener >>> listenersInput) {
		this.listenersSource = listenersInput;
	}

	@Override
	public final Object get() {
		Set set = listenersSource.get();
		return new SignalListenerSet(set);
	}
}
