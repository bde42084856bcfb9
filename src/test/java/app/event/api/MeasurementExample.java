package app.event.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import analytics.internal.app.AppMeasurementImpl;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.UploadBatch;
import app.measurement.service.Flags;
import app.measurement.stub.UploadStandIn;

import com.google.android.gms.measurement.AppMeasurementService;

/**
 * The README's example (run with {@code mvn -q test -Dtest=MeasurementExample}): logs two events
 * and a user property through the app's client, makes its other calls (screen, conditional
 * properties, default parameters, consent), starts two sessions, then prints what each gave, what
 * the store holds and what the upload stand-in received.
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
            // The client's other calls. Their names are the renamed copy's: each print says what the call gives.
            // The activity's resume starts the first session: the engine sets "_sid", and "_s" carries "_sno" 1.
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            Activity activity = screen.get();
            settle(1000);
            client.setCurrentScreen(activity, "home", "HomeScreen");
            settle(1000);
            System.out.println("screen name (getAppInstanceId): " + client.getAppInstanceId());
            System.out.println("screen class (getAppName): " + client.getAppName());
            System.out.println("screen name (getCurrentScreenName): " + client.getCurrentScreenName());
            client.setUserProperty("app", "bad name!", "x");
            System.out.println("conditional property set (parseConditionalUserProperty): "
                    + client.parseConditionalUserProperty(conditionalProperty("tier", "gold")));
            Bundle plan = conditionalProperty("plan", "monthly");
            plan.putString("trigger_event_name", "purchase");
            plan.putLong("trigger_timeout", 60000L);
            // Set as well (a bundle without a value would clear it); active once "purchase" is logged.
            client.clearConditionalUserProperty(plan);
            settle(2000);
            System.out.println("conditional properties: " + client.getConditionalUserProperties("app", null));
            // Clears the conditional property "tier" of origin "app".
            client.setConditionalUserProperty("app", "tier", new Bundle());
            Bundle defaults = new Bundle();
            defaults.putString("campaign", "spring");
            client.setDefaultEventParameters(defaults);
            settle(1000);
            client.logEvent("purchase", "app", params);
            Bundle consent = new Bundle();
            consent.putString("ad_storage", "denied");
            consent.putString("analytics_storage", "granted");
            // Consent.
            client.setSessionParameters(consent);
            // With a one-minute session timeout, a resume after two minutes in the background starts the second session.
            AppMeasurementImpl.getInstance(app, null, null, null, null).setMinimumSessionDuration(60000L);
            screen.pause();
            settle(500);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
            screen.resume();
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
                    System.out.println("  " + event.getLabel() + params(event));
                }
            }
        }
    }

    /** A conditional user property of origin "app" with EventClient's keys; it lives a day once set. */
    static Bundle conditionalProperty(String name, String value) {
        Bundle property = new Bundle();
        property.putString("origin", "app");
        property.putString("name", name);
        property.putString("value", value);
        property.putLong("time_to_live", 86400000L);
        return property;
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
        for (String table : new String[] {"raw_events", "user_attributes", "queue", "conditional_properties",
                "default_event_params", "consent_settings"}) {
            try (Cursor c = db.rawQuery("select * from " + table, null)) {
                System.out.println(table + ": " + c.getCount() + " rows");
                while (c.moveToNext()) {
                    StringBuilder row = new StringBuilder(" ");
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        row.append(' ').append(c.getColumnName(i)).append('=').append(c.getType(i) != Cursor.FIELD_TYPE_BLOB ? c.getString(i)
                                : table.equals("queue") || table.equals("conditional_properties") ? "<blob>" : "[" + params(c.getBlob(i)) + " ]");
                    }
                    System.out.println(row);
                }
            }
        }
        db.close();
    }

    /** The parameters of a stored event (raw_events.data, default_event_params.parameters). */
    static String params(byte[] event) {
        try {
            return params(BundleEvent.newBuilder().mergeFrom(event).build());
        } catch (java.io.IOException e) {
            return " <unreadable>";
        }
    }

    static String params(BundleEvent event) {
        StringBuilder line = new StringBuilder();
        for (BundleParam param : event.getItemsList()) {
            line.append(' ').append(param.getName()).append('=')
                    .append(param.getStringValue().isEmpty() ? String.valueOf(param.getLongValue()) : param.getStringValue());
        }
        return line.toString();
    }
}
