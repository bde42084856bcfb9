/*
 * Requests one signal from a remote service over its own handler thread and passes it back through
 * a blocking queue. The constructor starts the thread, builds the service client on that thread's
 * looper and begins connecting. On connection, onConnected2 asks the proxy for a signal, queues
 * it, then disconnects and stops the thread. Connection failure, suspension or any thrown error
 * queue a default signal instead. awaitSignal waits up to five seconds and falls back to the
 * default.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.client.events.ServiceClient;
import app.util.core.Marked;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzeag;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@Marked
public final class GassClient implements ServiceClient.ConnectionCallbacks, ServiceClient.OnConnectionFailedListener {
   private final HandlerThread handlerThread;
   private final String appVersion;
   private final String packageName;
   /**
    * Filled by the callbacks on the handler thread and drained by awaitSignal on the caller's
    * thread; it is unbounded, so put does not wait for space.
    */
   private final LinkedBlockingQueue<EventInfo> responses;
   @Marked
   public final GassServiceClient gassService;

   public GassClient(Context context, String packageName, String appVersion) {
      this.packageName = packageName;
      this.appVersion = appVersion;
      this.handlerThread = new HandlerThread("GassClient");
      // The thread must be started first because getLooper returns null for a thread that is not
      // alive.
      this.handlerThread.start();
      this.gassService = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 9200000);
      this.responses = new LinkedBlockingQueue<>();
      // Connecting is the last step, so the queue already exists when a callback puts into it.
      this.gassService.connectWithAvailabilityCheck();
   }

   @Marked
   public static EventInfo createDefaultSignal() {
      EventBuilder3 builder = EventInfo.newBuilder();
      // The default signal sets only this flag value.
      builder.setFlags(32768L);
      return (EventInfo) builder.build();
   }

   /**
    * The argument is not read. If nothing arrives within 5000 ms, the poll returns null and the
    * default signal is returned.
    */
   public final EventInfo awaitSignal(int value) {
      EventInfo eventInfo;
      try {
         eventInfo = this.responses.poll(5000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         // An interrupt is handled like a timeout, and the thread's interrupt flag is not
         // restored.
         eventInfo = null;
      }

      if (eventInfo == null) {
         eventInfo = createDefaultSignal();
      }

      return eventInfo;
   }

   public final void closeConnection() {
      if (this.gassService != null && (this.gassService.isConnected() || this.gassService.isConnecting())) {
         this.gassService.disconnect();
      }
   }

   public final GassServiceProxy getServiceProxy() {
      try {
         return this.gassService.getService();
      } catch (DeadObjectException | IllegalStateException e) {
         return null;
      }
   }

   @Override
   public final void onConnected2(Bundle bundle) {
      GassServiceProxy proxy = this.getServiceProxy();
      if (proxy != null) {
         try {
            EventInfo signal = proxy.generateSignal(new zzeag(this.packageName, this.appVersion)).toEventInfo();
            this.responses.put(signal);
         } catch (Throwable e) {
            try {
               this.responses.put(createDefaultSignal());
            } catch (InterruptedException interrupted) {
            }
         } finally {
            // Runs whether or not a signal was produced, so each instance makes one request and
            // then stops its thread.
            this.closeConnection();
            this.handlerThread.quit();
         }

      }
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      try {
         this.responses.put(createDefaultSignal());
      } catch (InterruptedException e) {
      }

   }

   @Override
   public final void onConnectionSuspended(int cause) {
      try {
         this.responses.put(createDefaultSignal());
      } catch (InterruptedException e) {
      }

   }
}
