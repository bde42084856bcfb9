package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.AdRequestServiceClient;
import app.ads.internal.FileDescriptorCallback;
import app.ads.internal.IAdRequestService;
import app.ads.internal.NonagonResponseStub;
import app.ads.internal.RemoteServiceConnection;

import com.google.android.gms.ads.internal.util.zzaq;

/**
 * The ad response stream from the remote ad request service: StreamLoader sets the request and
 * connects (its connected flag marks the start); once connected the request is sent once and the streamed response (or its failure as
 * zzcsk) completes streamFuture.
 */
public final class zzcrz extends RemoteServiceConnection {
    /** The one call sent on the connected service; its answer goes to the callback. */
    interface Request {
        void send(IAdRequestService service, FileDescriptorCallback callback) throws RemoteException;
    }

    private final Request request;

    public zzcrz(Context context) {
        this(context, null);
    }

    /** A connection that sends request instead of the ad response fetch (zzcsd's pool calls). */
    zzcrz(Context context, Request request) {
        this.adRequestClient = new AdRequestServiceClient(context, ServiceLocator.getAuthHandler().getLooper(), this, this);
        this.request = request;
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            // Sent once: a released connection (disconnect2) or a reconnect sends nothing more.
            if (this.released) {
                return;
            }
            this.released = true;
            try {
                NonagonResponseStub callback = new NonagonResponseStub() {
                    @Override
                    public void onFileReady(ParcelFileDescriptor descriptor) {
                        streamFuture.setValue(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
                    }

                    @Override
                    public void onResultReceived(zzaq result) {
                        streamFuture.setException(new zzcsk(result.Oooooo0, result.OooooOo));
                    }
                };
                IAdRequestService service = this.adRequestClient.getAdRequestService();
                if (this.request != null) {
                    this.request.send(service, callback);
                } else {
                    service.fetchAdResponse(this.remoteInfo, callback);
                }
            } catch (Throwable th) {
                // A dead or missing service leaves the request to the in-process fallback.
                this.streamFuture.setException(new zzcsk(1));
            }
        }
    }
}
