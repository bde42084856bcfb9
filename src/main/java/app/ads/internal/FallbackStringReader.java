/*
 * Singleton parser that reads a string from a Bundleable, trying the primary string first and then
 * the fallback, and returning an empty string when both are null, so it never returns null.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class FallbackStringReader implements RemoteParser {
    public static final RemoteParser INSTANCE = new FallbackStringReader();

    private FallbackStringReader() {
        // Singleton
    }

    @Override
    public final Object parse(final Bundleable bundle) throws RemoteException {
        String value = bundle.getPrimaryString();
        if (value == null) {
            value = bundle.getFallbackString();
            if (value == null) {
                return "";
            }
        }
        return value;
    }
}
