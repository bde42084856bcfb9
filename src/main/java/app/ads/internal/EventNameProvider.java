/*
 * Supplies the adapter class name from an AppModule, through both get() and getName().
 */
package app.ads.internal;

public final class EventNameProvider implements Provider2 {
	private final AppModule eventData;

	public EventNameProvider(AppModule eventData) {
		this.eventData = eventData;
	}

	@Override
	public final Object get() {
		return eventData.getAdapterClassName();
	}

	public final String getName() {
		return eventData.getAdapterClassName();
	}
}
