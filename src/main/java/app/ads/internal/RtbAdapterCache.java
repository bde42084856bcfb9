/*
 * Creates RTB adapters by name through an AdapterFactory and caches them in a concurrent map for
 * later lookup. getAdapter gives null for names never loaded or whose creation failed.
 */
package app.ads.internal;

import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

public final class RtbAdapterCache {
   private final AdapterFactory client;
   private final ConcurrentHashMap<String, RemoteAdService2> adapters = new ConcurrentHashMap<>();

   public RtbAdapterCache(AdapterFactory factory) {
      this.client = factory;
   }

   @CheckForNull
   public final RemoteAdService2 getAdapter(String name) {
      return this.adapters.containsKey(name) ? this.adapters.get(name) : null;
   }

   public final void loadAdapter(String name) {
      try {
         RemoteAdService2 adapter = this.client.createRtbAdapter(name);
         // A later load of the same name replaces the cached adapter.
         this.adapters.put(name, adapter);
      } catch (RemoteException e) {
         Logger3.error("Couldn't create RTB adapter : ", e);
      }

   }
}
