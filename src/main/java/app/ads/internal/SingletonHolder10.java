/*
 * Holds one ObjectProvider, created when the class is initialized and returned by every
 * getSharedInstance call.
 */
package app.ads.internal;

public final class SingletonHolder10 {

    private static final ObjectProvider sharedInstance;

    public static ObjectProvider getSharedInstance() {
        return sharedInstance;
    }

    static {
        sharedInstance = new ObjectProvider();
    }
}
