package app.ads.internal;

import android.os.RemoteException;

import app.ads.legacy.AdRequestInfo.ErrorCode;

/**
 * Runs the remote onErrorCode call; a RemoteException is only logged, so the request is dropped
 * without retry.
 */
public final class RemoteCallTask3 implements Runnable {
    public final LegacyAdapterListener service;
    public final ErrorCode request;

    @Override
    public final void run() {
        try {
            LegacyAdapterListener.getListener(service).onErrorCode(RequestConverter.toErrorCode(request));
        } catch (RemoteException remoteexception) {
            Logger3.debug("#007 Could not call remote method.", remoteexception);
        }
    }

    public RemoteCallTask3(LegacyAdapterListener remoteadservice, ErrorCode errorcode) {
        this.service = remoteadservice;
        this.request = errorcode;
    }

}
