package app.ads.internal;

/**
 * Holds a shared ObjectFactoryProvider instance.
 */
public final class InstanceHolder3 {

	/**
	 * Built once at class initialization; getInstance always returns this same object.
	 */
	private static final ObjectFactoryProvider instance = new ObjectFactoryProvider();

	/**
     * Gets the shared instance.
     * 
     * @return a singleton
     */
	public static ObjectFactoryProvider getInstance() {
	    return instance;
	}
}
