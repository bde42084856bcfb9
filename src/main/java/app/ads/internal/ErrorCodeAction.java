package app.ads.internal;

import android.os.RemoteException;

/** Tells a RewardedAdCallback that the load failed with the bound error code. */
public final class ErrorCodeAction implements ResultCallback2 {
    private final int errorCode;

    public ErrorCodeAction(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void onResult(Object callback) throws RemoteException {
        ((RewardedAdCallback) callback).onAdFailedToLoad(this.errorCode);
    }
}
