/*
 * A provider that creates a new AdEventDispatcher around the current ListenerHolder each time
 * get() is called.
 */
package app.ads.internal;

public final class SingleFactory implements Provider2
{
	private final Provider3<ListenerHolder> cfProvider;

	@Override
	public final Object get()
	{
		ListenerHolder holder = this.cfProvider.get();
		return new AdEventDispatcher(holder);
	}

	public SingleFactory(Provider3<ListenerHolder> cfProvider)
	{
		this.cfProvider = cfProvider;
	}
}
