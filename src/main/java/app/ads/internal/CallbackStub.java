package app.ads.internal;

import android.os.RemoteException;

/**
 * 空实现的回调存根。
 *
 */
public final class CallbackStub extends InstreamAdCallbackStub {

        /**
     * 构造回调存根。
     */
    public CallbackStub(CallbackHost callbackHost) {
    }

    /**
     * 通知结束。
     *
     * @throws RemoteException on remote object failure
     */
    @Override
        public final void onComplete() throws RemoteException {
    }

    /**
     * 通知失败。
     *
     * @param errorCode 错误码
     * @throws RemoteException on remote object failure
     */
    @Override
        public final void onFailure(int errorCode) throws RemoteException {
    }
}
