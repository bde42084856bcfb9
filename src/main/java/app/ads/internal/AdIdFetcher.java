/*
 * Reads the device's advertising ID info on whatever thread runs this task, then completes the
 * given future with either the info or the caught exception. The Play services call blocks and
 * throws IllegalStateException on the main thread, so this task must run on a background executor.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {

    public final Context context;

    public final SettableFuture2 listener;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.listener.setValue(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            this.listener.setException(e);
            Logger3.error("Exception while getting advertising Id info", e);
        }
    }

    public AdIdFetcher(AdvertisingIdLoader loader, Context context2, SettableFuture2 listener2) {
        this.context = context2;
        this.listener = listener2;
    }
}
