/*
 * Completes a future with one entry from a remote cache service. It gets the service proxy and
 * calls storeEntry or fetchEntry, depending on the client's features. On success it wraps the
 * contents in a ResourceTrackingInputStream tied to the connector, then builds a CacheResult from
 * that stream and four response fields. A missing entry, an I/O error or a remote error instead
 * sets the future's exception and passes the connector's connection to zzuc.OooO0O0.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zztp;
import com.google.android.gms.internal.ads.zzts;
import com.google.android.gms.internal.ads.zzuc;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheReadTask implements Runnable {

  private final CacheConnector cacheHelper;
  private final CacheServiceClient serviceFactory;
  private final SettableFuture callback;
  private final zzts request;

  @Override
  public final void run() {
    CacheConnector helper = this.cacheHelper;
    CacheServiceClient serviceClient = this.serviceFactory;
    zzts cacheRequest = this.request;
    SettableFuture future = this.callback;
    try {
      CacheServiceProxy service = serviceClient.getService();
      zztp response;
      if (serviceClient.hasRequiredFeatures()) {
        response = service.storeEntry(cacheRequest);
      } else {
        response = service.fetchEntry(cacheRequest);
      }
      if (!response.zza()) {
        future.setException(new RuntimeException("No entry contents."));
        zzuc.OooO0O0(helper.connection);
        return;
      }
      // One byte is read and then pushed back. A stream that is empty from the start fails as an
      // IOException, while a non-empty one still reaches the result complete.
      PushbackInputStream resourceTrackingInputStream = new ResourceTrackingInputStream(helper, response.OooOo0O(), 1);
      int read = resourceTrackingInputStream.read();
      if (read == -1) {
        throw new IOException("Unable to read from cache.");
      }
      resourceTrackingInputStream.unread(read);
      future.setValue(CacheResult.create(resourceTrackingInputStream, response.OooOooo(), response.Oooo0o(), response.Oooo0OO(), response.Oooo000()));
    } catch (IOException | RemoteException e) {
      Logger3.error("Unable to obtain a cache service instance.", e);
      future.setException(e);
      zzuc.OooO0O0(helper.connection);
    }
  }

  public CacheReadTask(CacheConnector cacheHelper, CacheServiceClient serviceClient, zzts cacheRequest, SettableFuture future) {
    super();
    this.cacheHelper = cacheHelper;
    this.serviceFactory = serviceClient;
    this.request = cacheRequest;
    this.callback = future;
  }
}
