/*
 * Provider2 that always supplies the fixed string "app_open_ad"; create returns whatever
 * InstanceProvider.getInstance() yields.
 */
package app.ads.internal;

public final class AppOpenAdNameProvider implements Provider2 {
	public static AppOpenAdNameProvider create() {
		return InstanceProvider.getInstance();
	}

	@Override
	public final Object get() {
		return "app_open_ad";
	}
}
