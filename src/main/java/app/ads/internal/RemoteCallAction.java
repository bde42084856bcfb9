/*
 * Callback action that hands a RewardedSkuListenerProxy a reward item built from the session's
 * version name and code, plus the two stored strings.
 */
package app.ads.internal;

import android.os.RemoteException;

/**
 * 以奖励信息和两个字符串回调 {@link RewardedSkuListenerProxy} 的操作。
 */
public final class RemoteCallAction implements ResultCallback2 {
    private final RemoteVersionSource session;
    private final String name, tag;

    public RemoteCallAction(RemoteVersionSource versionInfo, String str, String str2) {
        this.session = versionInfo;
        this.name = str;
        this.tag = str2;
    }

    /**
     * The result must be a RewardedSkuListenerProxy, or the cast throws ClassCastException;
     * version name and code are read from the session at call time, not at construction.
     */
    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((RewardedSkuListenerProxy) obj).onSkuResult(new RewardItemImpl(this.session.getVersionName(), this.session.getVersionCode()), this.name, this.tag);
    }
}
