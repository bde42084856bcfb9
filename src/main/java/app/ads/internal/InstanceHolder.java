/*
 * Holds one InstanceType, created when the class loads and returned by every getInstance call.
 */
package app.ads.internal;

public final class InstanceHolder {
    private static final InstanceType instance = new InstanceType();

    public static InstanceType getInstance() {
        return instance;
    }
}
