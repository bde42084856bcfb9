/*
 * Keeps an optional connection to a cache service and forwards metadata and version requests
 * through it. The client, the application context and the service proxy are guarded by lock. init
 * stores the context once and, depending on configuration flags, either connects at once or
 * registers a listener. connect creates a client only when a context exists and no client is held.
 * disconnectLocked drops both the client and the proxy. Static accessors expose the lock and the
 * client, and let other objects set the proxy or clear the client.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zztp;
import com.google.android.gms.internal.ads.zzts;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.client.events.ServiceClient;
import app.util.core.Marked;

import javax.annotation.concurrent.GuardedBy;

public final class CacheServiceConnection {
   @Nullable
   @GuardedBy("lock")
   private CacheServiceClient connection;
   @Nullable
   @GuardedBy("lock")
   private Context appContext;
   @Nullable
   @GuardedBy("lock")
   private CacheServiceProxy cacheService;
   /**
    * Posted on the main handler by scheduleReconnect, which first removes any earlier posting of
    * it. It is built around this instance.
    */
   private final Runnable connectTask = new TargetRunnable(this);
   private final Object lock = new Object();

   public static void disconnectLocked(CacheServiceConnection target) {
      synchronized (target.lock) {
         ServiceClient client = target.connection;
         if (client == null) {
            return;
         }

         // The client is disconnected only while it is connected or connecting, but it is dropped
         // from the field in every case.
         if (client.isConnected() || target.connection.isConnecting()) {
            target.connection.disconnect();
         }

         target.connection = null;
         target.cacheService = null;
         // Flushes binder commands pending on this thread so that the disconnect is sent without
         // waiting.
         Binder.flushPendingCommands();
      }
   }

   public static void reconnect(CacheServiceConnection target) {
      target.connect();
   }

   private final void connect() {
      synchronized (this.lock) {
         // Does nothing before init has stored a context, or while a client already exists, so
         // repeated calls never create a second client.
         if (this.appContext != null && this.connection == null) {
            this.connection = this.createConnection(new ServiceCallback(this), new ConnectionFailureListener(this));
            this.connection.connectWithAvailabilityCheck();
         }
      }
   }

   public final void init(Context context) {
      if (context == null) {
         return;
      }

      synchronized (this.lock) {
         // Only the first non-null context is kept, so the connection flags below are read once
         // per instance.
         if (this.appContext != null) {
            return;
         }

         // Keeps the application context rather than the one passed in, so a short-lived context
         // such as an Activity is not retained.
         this.appContext = context.getApplicationContext();
         SignalKeys<Boolean> connectOnInit = SignalKeyConstants.CACHE_SERVICE_CONNECT_ON_INIT;
         if (ConfigManager.getInstance().get(connectOnInit).booleanValue()) {
            this.connect();
         } else {
            SignalKeys<Boolean> connectDeferred = SignalKeyConstants.CACHE_SERVICE_CONNECT_DEFERRED;
            // If neither flag is set, init creates no connection, and a later reconnect or
            // scheduleReconnect call has to do it.
            if (ConfigManager.getInstance().get(connectDeferred).booleanValue()) {
               BooleanForwarder listener = new BooleanForwarder(this);
               ServiceLocator.getTextResolver().addListener(listener);
            }
         }
      }
   }

   /**
    * When enabled, this connects if needed and then reposts connectTask with the configured
    * disconnect delay. Each call pushes that pending task back by the full delay.
    */
   public final void scheduleReconnect() {
      SignalKeys<Boolean> reconnectEnabled = SignalKeyConstants.CACHE_SERVICE_RECONNECT_ENABLED;
      if (ConfigManager.getInstance().get(reconnectEnabled).booleanValue()) {
         synchronized (this.lock) {
            this.connect();
            Handler handler = AdUtil.mainHandler;
            handler.removeCallbacks(this.connectTask);
            Runnable task = this.connectTask;
            SignalKeys<Long> delayKey = SignalKeyConstants.CACHE_SERVICE_DISCONNECT_DELAY_MS;
            handler.postDelayed(task, ConfigManager.getInstance().get(delayKey).longValue());
         }
      }
   }

   public final zztp getAdMetadata(zzts request) {
      synchronized (this.lock) {
         if (this.cacheService == null) {
            // While no service proxy is set, an empty result is returned instead of an error.
            return new zztp();
         }

         try {
            // The remote call depends on the client's features: storeEntry when it reports the
            // required features, fetchEntry otherwise.
            if (this.connection.hasRequiredFeatures()) {
               return this.cacheService.storeEntry(request);
            }

            return this.cacheService.fetchEntry(request);
         } catch (RemoteException e) {
            Logger3.error("Unable to call into cache service.", e);
            return new zztp();
         }
      }
   }

   public final long getRemoteVersion(zzts request) {
      synchronized (this.lock) {
         if (this.cacheService == null) {
            // -2 comes back when there is no proxy, when the required features are missing, or
            // when the remote call fails, so callers cannot tell these cases apart.
            return -2L;
         }

         if (this.connection.hasRequiredFeatures()) {
            try {
               return this.cacheService.countEntries(request);
            } catch (RemoteException e) {
               Logger3.error("Unable to call into cache service.", e);
               return -2L;
            }
         }

         return -2L;
      }
   }

   /**
    * Synchronized on the instance, not on lock. The client runs on the looper taken from
    * ServiceLocator.getAuthHandler, so its callbacks arrive on that looper's thread.
    */
   @Marked
   public final synchronized CacheServiceClient createConnection(ServiceClient.ConnectionCallbacks callbacks, ServiceClient.OnConnectionFailedListener failureListener) {
      return new CacheServiceClient(this.appContext, ServiceLocator.getAuthHandler().getLooper(), callbacks, failureListener);
   }

   public static CacheServiceClient getConnection(CacheServiceConnection target) {
      return target.connection;
   }

   public static Object getLock(CacheServiceConnection target) {
      return target.lock;
   }

   /**
    * Takes no lock, always returns null, and leaves cacheService as it is.
    */
   public static CacheServiceClient clearConnection(CacheServiceConnection target, CacheServiceClient client) {
      target.connection = null;
      return null;
   }

   public static CacheServiceProxy setCacheService(CacheServiceConnection target, CacheServiceProxy service) {
      target.cacheService = service;
      return service;
   }
}
