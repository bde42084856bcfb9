/*
 * Provides a one-element set that binds a freshly obtained OnceAdCompleter to the UI executor, so
 * its callbacks run on that thread. Each get() builds a new set, and the result is checked for
 * null before it is returned.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider2 implements Provider2 {
	private final SignalModule module;
	private final Provider3<OnceAdCompleter> listenerProvider;

	public SingletonSetProvider2(SignalModule module, Provider3<OnceAdCompleter> listenerProvider) {
		this.module = module;
		this.listenerProvider = listenerProvider;
	}

	@Override
	public final Object get() {
		OnceAdCompleter completer = listenerProvider.get();
		Set set = Collections.singleton(new Binding<>(completer, ThreadPools.uiExecutor));
		Checks.checkNotNullProvided(set);
		return set;
	}
}
