/*
 * Runs as a database task that stores one serialized network report in offline_signal_contents and
 * increments the request counters in offline_signal_statistics. The constructor captures the
 * report inputs, and apply writes them using the SQLiteDatabase it receives. apply returns null in
 * every case. When the data store's dispatcher is empty, nothing is written.
 */
package app.ads.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import ads.client.api.loader.ServiceLocator;

public final class OfflineSignalWriter implements DatabaseTask {
   private final NetworkReportCallback source;
   private final boolean succeeded;
   private final ArrayList extras;
   private final NetworkInfoMessage metadata;
   private final SignalKind encoder;

   public OfflineSignalWriter(NetworkReportCallback source, boolean succeeded, ArrayList extras, NetworkInfoMessage metadata, SignalKind encoder) {
      this.source = source;
      this.succeeded = succeeded;
      this.extras = extras;
      this.metadata = metadata;
      this.encoder = encoder;
   }

   @Override
   public final Object apply(Object arg) {
      NetworkReportCallback source = this.source;
      boolean succeeded = this.succeeded;
      ArrayList extras = this.extras;
      NetworkInfoMessage metadata = this.metadata;
      SignalKind encoder = this.encoder;
      // arg must be an SQLiteDatabase, or this cast throws ClassCastException.
      SQLiteDatabase db = (SQLiteDatabase)arg;
      byte[] report;

      if (!NetworkReporter.getDispatcher(source.dataStore).isEmpty()) {
         report = NetworkReporter.serializeReport(source.dataStore, succeeded, extras, metadata, encoder);
         ContentValues values = new ContentValues();
         // The timestamp, in milliseconds, comes from the request factory found through
         // ServiceLocator.
         values.put("timestamp", Long.valueOf(ServiceLocator.getRequestFactory().currentTimeMillis()));
         values.put("serialized_proto_data", report);
         db.insert("offline_signal_contents", (String)null, values);
         // Every stored report increments total_requests. If that statistic row does not exist,
         // the UPDATE matches no row and changes nothing.
         db.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests"));
         // A failed report is counted in both total_requests and failed_requests.
         if (!succeeded) {
            db.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests"));
         }
      }

      return null;
   }
}
