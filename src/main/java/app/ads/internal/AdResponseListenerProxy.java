package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * IAdResponseListener 远程接口的代理类。
 */
public final class AdResponseListenerProxy extends RemoteProxyBase implements IInterface {

    /**
     * 构造一个新的 AdResponseListenerProxy 对象。
     * @param binder 用于与远程服务通信的 IBinder 对象。
     */
    public AdResponseListenerProxy(IBinder binder) {
        // The descriptor must match the interface name the remote side checks on incoming
        // transactions.
        super(binder, "com.google.android.gms.ads.internal.request.IAdResponseListener");
    }
}
