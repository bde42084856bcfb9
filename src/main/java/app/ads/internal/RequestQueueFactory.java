/*
 * Builds and starts a Volley request queue that uses HttpURLConnection networking and an on-disk
 * cache capped at 5242880 bytes (5 MiB).
 */
package app.ads.internal;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.internal.ads.zzbi;

public final class RequestQueueFactory {
   public static RequestQueue createRequestQueue(Context context, EmptyMarker2 emptyMarker2) {
      BasicNetwork network = new BasicNetwork(new HurlStack(null, null));
      // The application context is used so the cache directory supplier does not keep the caller's
      // context.
      Context applicationContext = context.getApplicationContext();
      zzbi directorySupplier = new zzbi(applicationContext);
      // The last argument sets four network dispatcher threads; start() launches them before the
      // queue is returned.
      RequestQueue queue = new RequestQueue(new DiskBasedCache(directorySupplier, 5242880), network, 4);
      queue.start();
      return queue;
   }
}
