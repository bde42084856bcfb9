/*
 * Supplies a new AdRequestBuilder9 on each get call. The shared provider comes from
 * InstanceHolder5.
 */
package app.ads.internal;

public final class AdEventLoggerProvider implements Provider2 {
	@Override
	public final Object get() {
		return new AdRequestBuilder9();
	}

	public static AdEventLoggerProvider getInstance() {
		return InstanceHolder5.getInstance();
	}
}
