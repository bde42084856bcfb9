package app.ads.internal;

import android.os.RemoteException;

import ads.size.ErrorCode;

/**
 * Runs the remote submitRequest call; a RemoteException is only logged, so the request is dropped
 * without retry.
 */
public final class RemoteCallTask3 implements Runnable {
    public final RemoteAdService service;
    public final ErrorCode request;

    @Override
    public final void run() {
        try {
            RemoteAdService.getRemoteProxy(service).submitRequest(AdRequestMapper.toErrorCode(request));
        } catch (RemoteException remoteexception) {
            Logger3.debug("#007 Could not call remote method.", remoteexception);
        }
    }

    public RemoteCallTask3(RemoteAdService remoteadservice, ErrorCode errorcode) {
        this.service = remoteadservice;
        this.request = errorcode;
    }

}
