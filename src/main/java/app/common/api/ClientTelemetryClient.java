/*
 * Configures a client for the binder service named by getServiceDescriptor and
 * getStartServiceAction, built on SessionRecord. Each override returns a fixed value.
 * createServiceInterface turns a binder into an interface object: either a same-process
 * ClientTelemetryCallback or a ClientTelemetryProxy wrapping the binder.
 */
package app.common.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import app.ads.drawable.TelemetryFeatures;
import app.client.events.ClientSettings;
import app.client.events.SessionRecord;

public final class ClientTelemetryClient extends SessionRecord<IInterface> {
    public ClientTelemetryClient(Context context, Looper looper, ClientSettings clientSettings, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener){
        super(context, looper, 270, clientSettings, connectionCallbacks, failureListener);
    }
    @Override
    public final int getMinApkVersion() { return 203390000; }


    /**
     * 获取服务端的Binder接口。
     *
     * @param iBinder 服务端的Binder对象。
     * @return IInterface类型的接口对象。
     */
    @Override
    @Nullable
    public final IInterface  createServiceInterface(IBinder iBinder) {

        // 如果传入的iBinder对象为null，则返回null。
        if (iBinder == null) {
            return null;
        }
        // 获取客户端遥测服务的接口对象
        IInterface ClientTelemetryCallback = iBinder.queryLocalInterface(getServiceDescriptor());
        // queryLocalInterface looks up a local object by the descriptor from getServiceDescriptor.
        // A same-process object of the expected type is returned as is. Anything else, including a
        // local object of some other type, is wrapped in a proxy over the raw binder.
        return ClientTelemetryCallback instanceof app.common.api.ClientTelemetryCallback ? (ClientTelemetryCallback) ClientTelemetryCallback :
                new ClientTelemetryProxy(iBinder);
    }
    @Override
    @NonNull
    public final String getServiceDescriptor() { return "com.google.android.gms.common.internal.service.IClientTelemetryService"; }
    @Override
    @NonNull
    public final String getStartServiceAction() { return "com.google.android.gms.common.telemetry.service.START"; }
    @Override
    public final boolean isLocalServiceAllowed(){ return true;}
    @Override
    public final Feature[] getRequiredFeatures2(){
        // The shared array itself is returned, not a copy, so a change made by any caller is seen
        // through TelemetryFeatures.allFeatures.
        return TelemetryFeatures.allFeatures;
    }

}
