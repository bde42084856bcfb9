/*
 * Fetches one signal response from a Google Play services connection and hands it to a waiting
 * caller. The constructor starts a dedicated handler thread, records a start time and begins
 * connecting. Connection callbacks run on that thread and put a response, or an error response on
 * suspension or failure, into a blocking queue. nextResponse, on the caller's thread, waits on
 * that queue. Each stage reports a code with the time elapsed since construction, and once the
 * service call succeeds or throws the client disconnects and the thread quits.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import app.client.events.ServiceClient;
import app.util.core.Marked;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzeap;
import com.google.android.gms.internal.ads.zzear;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@Marked
public final class GassClient2 implements ServiceClient.ConnectionCallbacks, ServiceClient.OnConnectionFailedListener {
   private final String clientName;
   private final SignalParams requestInfo;
   private final String apiKey;
   private final SignalLogger listener;
   @Marked
   public final GassServiceClient gmsClient;
   private final LinkedBlockingQueue<zzear> responseQueue;
   private final HandlerThread handlerThread;
   private final long startTimeMillis;
   
   public GassClient2(Context context, int mode, SignalParams requestInfo, String clientName, String apiKey, String extra, SignalLogger listener) {
      this.clientName = clientName;
      this.requestInfo = requestInfo;
      this.apiKey = apiKey;
      this.listener = listener;
      this.handlerThread = new HandlerThread("GassDGClient");
      this.handlerThread.start();
      this.startTimeMillis = System.currentTimeMillis();
      // Callbacks are delivered on the handler thread's looper, and this instance serves as both
      // connection and failure listener.
      this.gmsClient = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 19621000);
      this.responseQueue = new LinkedBlockingQueue<>();
      // Connecting starts last, after the queue is assigned, so a callback never finds it null.
      this.gmsClient.connectWithAvailabilityCheck();
   }
   
   @Marked
   public static zzear errorResponse() {
      // Fallback with no payload, returned or queued whenever no real response is available.
      return new zzear(null, 1);
   }
   
   /**
    * Elapsed time is now minus startTime; nothing is logged when no logger was given.
    */
   private final void reportTiming(int code, long startTime, Exception error) {
      SignalLogger logger = this.listener;
      if (logger != null) {
         logger.logError(code, System.currentTimeMillis() - startTime, error);
      }
   }
   
   // Waits up to 50 seconds for the service response; falls back to an error response.
   public final zzear nextResponse(int code) {
      zzear response;
      try {
         // poll returns null once 50000 ms pass with nothing queued; an interrupt is reported with
         // code 2009 and handled the same way.
         response = this.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         this.reportTiming(2009, this.startTimeMillis, e);
         response = null;
      }

      // Reported after every wait, whether or not a response arrived.
      this.reportTiming(3004, this.startTimeMillis, null);
      if (response != null) {
         // A response whose Oooooo field is 7 logs the feature as disabled; any other value logs
         // it as enabled.
         if (response.Oooooo == 7) {
            SignalLogger.logFeatureState(FeatureState.DISABLED);
         } else {
            SignalLogger.logFeatureState(FeatureState.ENABLED);
         }
      }

      if (response == null) {
         return errorResponse();
      }

      return response;
   }
   
   public final void disconnectGms() {
      ServiceClient client = this.gmsClient;
      // Only a client that is connected or still connecting is disconnected.
      if (client != null && (client.isConnected() || this.gmsClient.isConnecting())) {
         this.gmsClient.disconnect();
      }

   }
   
   public final GassServiceProxy getService() {
      // A client that is not connected, or whose remote process died, yields null instead of an
      // exception.
      try {
         return this.gmsClient.getService();
      } catch (IllegalStateException e) {
         return null;
      } catch (DeadObjectException e) {
         return null;
      }
   }
   
   @Override
   public final void onConnected2(Bundle connectionHint) {
      GassServiceProxy service = this.getService();
      // With no service nothing is queued, so nextResponse returns errorResponse after its full
      // wait.
      if (service != null) {
         try {
            zzear response = service.generateSignalV2(new zzeap(1, this.requestInfo, this.clientName, this.apiKey));
            this.reportTiming(5011, this.startTimeMillis, null);
            this.responseQueue.put(response);
         } catch (Throwable t) {
            try {
               Exception error = new Exception(t);
               this.reportTiming(2010, this.startTimeMillis, error);
            } finally {
               this.disconnectGms();
               this.handlerThread.quit();
            }
            return;
         }

         this.disconnectGms();
         this.handlerThread.quit();
      }
   }
   
   @Override
   public final void onConnectionSuspended(int cause) {
      try {
         this.reportTiming(4011, this.startTimeMillis, null);
         // The queue is unbounded, so put never waits for space; an interrupt here is ignored.
         this.responseQueue.put(errorResponse());
      } catch (InterruptedException e) {
      }

   }
   
   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      try {
         this.reportTiming(4012, this.startTimeMillis, null);
         this.responseQueue.put(errorResponse());
      } catch (InterruptedException e) {
      }

   }
}
