package app.common.api;

import app.client.events.ClientSettings;
import app.client.events.SessionRecord;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * This is the client of the common service. It binds with the start action and checks the
 * descriptor returned below.
 */
public final class CommonServiceClient extends SessionRecord<IInterface> {

    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings,
                               GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    /**
     *  Wraps the binder as the common service interface, using the local
     *  implementation when there is one.
     *
     *  @param binder the binder of the service
     *  @return the service interface, or {@code null} if <em>binder</em> is {@code null}
     */
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null)
            return null;

        // In the same process, queryLocalInterface returns the service object directly, so no
        // proxy is needed. The descriptor must equal getServiceDescriptor.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");

        // Any other result, including null for a remote binder, leads to the binder being wrapped
        // in a StreamCloser.
        if (localInterface instanceof CommonServiceInterface)
            return ((CommonServiceInterface) localInterface);
        else
            return new StreamCloser(binder);
    }

    /**
     *  Returns the descriptor of the common service interface.
     *
     */
    @Override
    public final String getServiceDescriptor() {
        // This string must stay identical to the one passed to queryLocalInterface.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    /**
     *  Returns the intent action that starts the common service.
     *
     */
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }
}
