package app.ads.internal;

import android.os.RemoteException;

import app.sdk.client.OvlyActivity;

public final class ErrorReportRunnable implements Runnable {
    public final RemoteAdService service;
    public final OvlyActivity callback;

    @Override
    public final void run() {
        try {
            RemoteAdService.getStub(service).sendRequest(AdRequestMapper.toErrorCode(callback));
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public ErrorReportRunnable(RemoteAdService service2, OvlyActivity activity) {
        service = service2;
        callback = activity;
    }
}
