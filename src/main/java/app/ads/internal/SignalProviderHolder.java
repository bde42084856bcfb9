/*
 * Holds one shared SignalProvider2, created eagerly when the class is initialized.
 */
package app.ads.internal;

public final class SignalProviderHolder {
    private static final SignalProvider2 instance = new SignalProvider2();

    public static SignalProvider2 getInstance() {
        return instance;
    }
}
