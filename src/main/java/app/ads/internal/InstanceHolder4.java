/*
 * Holds one SharedState created at class load and returns that same object on every getInstance
 * call.
 */
package app.ads.internal;

public final class InstanceHolder4 {

    private static final SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return instance;
    }

}
