package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

/**
 * One creation call of AdsComponentFactory: through the creator held in this process (fetchAd), or
 * through the client jar's ClientApi class when the app bundles one (fetchAdWithRemote), the one
 * that useClientJar names first; when neither gives an object, the call's fallback
 * (createAdBuilder).
 */
public abstract class ClientApiCall<T> {
    private static final String CLIENT_API = "com.google.android.gms.ads.internal.ClientApi";

    public abstract T createAdBuilder();

    public abstract T fetchAd() throws RemoteException;

    public abstract T fetchAdWithRemote(ClientApi clientApi) throws RemoteException;

    public final T invoke(Context context, boolean useClientJar) {
        T result = useClientJar ? viaClientApi(context) : viaCreator();
        if (result == null) {
            result = useClientJar ? viaCreator() : viaClientApi(context);
        }
        return result != null ? result : createAdBuilder();
    }

    private T viaCreator() {
        try {
            return fetchAd();
        } catch (RemoteException | RuntimeException e) {
            Logger3.warn("Cannot invoke the local creator.", e);
            return null;
        }
    }

    private T viaClientApi(Context context) {
        Object clientApi;
        try {
            clientApi = context.getClassLoader().loadClass(CLIENT_API).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        if (!(clientApi instanceof ClientApi)) {
            return null;
        }
        try {
            return fetchAdWithRemote((ClientApi) clientApi);
        } catch (RemoteException | RuntimeException e) {
            Logger3.warn("Cannot invoke the client jar.", e);
            return null;
        }
    }
}
