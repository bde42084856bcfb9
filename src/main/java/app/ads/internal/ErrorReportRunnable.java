/*
 * Runnable that reports a legacy error code to the remote listener after converting it with
 * RequestConverter.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.legacy.AdRequestInfo.ErrorCode;

public final class ErrorReportRunnable implements Runnable {
    public final LegacyAdapterListener service;
    public final ErrorCode callback;

    @Override
    public final void run() {
        try {
            LegacyAdapterListener.getListener(service).onErrorCode(RequestConverter.toErrorCode(callback));
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public ErrorReportRunnable(LegacyAdapterListener service2, ErrorCode activity) {
        service = service2;
        callback = activity;
    }
}
