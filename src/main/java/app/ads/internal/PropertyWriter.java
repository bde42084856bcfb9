package app.ads.internal;

import android.os.RemoteException;

/**
 * Hands the same string, fixed at construction, to every listener passed to onResult.
 */
public final class PropertyWriter implements PropertySetter {

    private final String value;


    @Override
    public final void onResult(final ResponseWriter propertyListener) throws RemoteException {
        propertyListener.write(value);
    }

    public PropertyWriter(String value) {
        this.value = value;
    }
}
