package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.AdRequestServiceClient;
import app.ads.internal.NonagonResponseStub;
import app.ads.internal.RemoteServiceConnection;

import com.google.android.gms.ads.internal.util.zzaq;

/**
 * The ad response stream from the remote ad request service: StreamLoader sets the request and
 * connects (its connected flag marks the start); once connected the request is sent once and the streamed response (or its failure as
 * zzcsk) completes streamFuture.
 */
public final class zzcrz extends RemoteServiceConnection {
    public zzcrz(Context context) {
        this.adRequestClient = new AdRequestServiceClient(context, ServiceLocator.getAuthHandler().getLooper(), this, this);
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
                this.adRequestClient.getAdRequestService().fetchAdResponse(this.remoteInfo, new NonagonResponseStub() {
                    @Override
                    public void onFileReady(ParcelFileDescriptor descriptor) {
                        streamFuture.setValue(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
                    }

                    @Override
                    public void onResultReceived(zzaq result) {
                        streamFuture.setException(new zzcsk(result.Oooooo0, result.OooooOo));
                    }
                });
            } catch (Throwable th) {
                // A dead or missing service leaves the request to the in-process fallback.
                this.streamFuture.setException(new zzcsk(1));
            }
        }
    }
}
