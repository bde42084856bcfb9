package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbi;

public final class RequestQueueFactory {
   public static RequestQueue createRequestQueue(Context context, EmptyMarker2 emptyMarker2) {
      NetworkClient network = new NetworkClient(new HttpStack(null, null));
      // The application context is used so the cache directory supplier does not hold on to the
      // caller's context.
      Context applicationContext = context.getApplicationContext();
      zzbi directorySupplier = new zzbi(applicationContext);
      // 5242880 is 5 × 1024 × 1024.
      RequestQueue queue = new RequestQueue(new DiskCache(directorySupplier, 5242880), network, 4);
      // The queue is started before it is returned, so callers can add requests right away.
      queue.start();
      return queue;
   }
}
