/*
 * Base class for binder stubs of the rewarded-video listener interface. The constructor registers
 * the interface descriptor, and asInterface converts an IBinder into an AdEventListener.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoAdListenerStub extends InterfaceBinderBase implements AdEventListener {
    /**
     * 从提供的 IBinder 对象获取 AdEventListener。
     * 如果 IBinder 为 null，则返回 null。
     * 如果本地接口是 AdEventListener 则直接返回，否则返回 RewardedVideoAdListenerProxy。
     */
    public static AdEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        // A matching object from the same process is returned directly; anything else, including a
        // null local interface, is wrapped in a new AdEventListenerProxy.
        if (queryLocalInterface instanceof AdEventListener) {
            return (AdEventListener) queryLocalInterface;
        }
        return new AdEventListenerProxy(iBinder);
    }

    protected RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
