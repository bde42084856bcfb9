package app.event.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.UploadBatch;
import app.measurement.service.Flags;
import app.measurement.stub.UploadStandIn;

import com.google.android.gms.measurement.AppMeasurementService;

/**
 * The README's example (run with {@code mvn -q test -Dtest=MeasurementExample}): logs two events
 * and a user property through the app's client, then prints what the store holds and what the
 * upload stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {

    @Test
    public void logStoreAndUpload() throws Exception {
        ShadowLog.stream = System.out;
        try (UploadStandIn server = UploadStandIn.start()) {
            System.setProperty(Flags.SERVER_PROPERTY, server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            connectService(app);
            EventClient client = EventClient.create(app);
            Bundle params = new Bundle();
            params.putString("level_name", "forest");
            params.putLong("score", 120L);
            client.logEvent("level_up", "app", params);
            client.logEvent("share", "app", params);
            client.setUserProperty("app", "favourite", "films");
            client.logEvent("1st-place", "app", params);
            settle(3000);
            System.out.println("-- stored:");
            print(app);
            // The upload waits for its scheduled time: move the main looper's clock past it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofDays(1));
            settle(3000);
            System.out.println("-- after the upload:");
            print(app);
            for (UploadStandIn.Upload upload : server.uploads()) {
                System.out.println("upload " + upload.path + ", " + upload.body.length + " bytes:");
                UploadBatch batch = UploadBatch.newBuilder().mergeFrom(upload.body).build();
                for (BundleEvent event : batch.getBundle(0).getEventList()) {
                    StringBuilder line = new StringBuilder("  ").append(event.getLabel());
                    for (BundleParam param : event.getItemsList()) {
                        line.append(' ').append(param.getName()).append('=')
                                .append(param.getStringValue().isEmpty() ? String.valueOf(param.getLongValue()) : param.getStringValue());
                    }
                    System.out.println(line);
                }
            }
        }
    }

    /** Robolectric binds no service on its own: hand the manager the binder of the app's service. */
    static void connectService(Application app) {
        Intent start = new Intent("com.google.android.gms.measurement.START");
        AppMeasurementService service = Robolectric.setupService(AppMeasurementService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppMeasurementService.class), service.onBind(start));
    }

    /** Runs the main looper while the engine's worker thread does its work. */
    static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void print(Application app) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("google_app_measurement.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        for (String table : new String[] {"raw_events", "user_attributes", "queue"}) {
            try (Cursor c = db.rawQuery("select * from " + table, null)) {
                System.out.println(table + ": " + c.getCount() + " rows");
                while (c.moveToNext()) {
                    StringBuilder row = new StringBuilder(" ");
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        row.append(' ').append(c.getColumnName(i)).append('=')
                                .append(c.getType(i) == Cursor.FIELD_TYPE_BLOB ? "<blob>" : c.getString(i));
                    }
                    System.out.println(row);
                }
            }
        }
        db.close();
    }
}
