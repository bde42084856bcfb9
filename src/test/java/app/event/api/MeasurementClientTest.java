package app.event.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import analytics.internal.app.AppMeasurementImpl;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.UploadBatch;
import app.measurement.service.Flags;
import app.measurement.stub.UploadStandIn;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {

    /**
     * Two events with parameters are stored, then uploaded to the stand-in at the scheduled time;
     * an event with an invalid name is refused and an _err event stands in its place.
     */
    @Test
    public void eventsAreStoredThenUploadedAndAnInvalidNameIsRefused() throws Exception {
        try (UploadStandIn server = UploadStandIn.start()) {
            System.setProperty(Flags.SERVER_PROPERTY, server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            MeasurementExample.connectService(app);
            EventClient client = EventClient.create(app);
            Bundle params = new Bundle();
            params.putLong("score", 120L);
            client.logEvent("level_up", "app", params);
            client.logEvent("share", "app", params);
            client.logEvent("1st-place", "app", params);
            // The engine's worker thread is slow on a busy machine: wait for the rows, at most 30 s.
            for (int i = 0; i < 120 && storedNames(app).size() < 3; i++) {
                MeasurementExample.settle(250);
            }
            List<String> names = storedNames(app);
            assertEquals(Arrays.asList("level_up", "share", "_err"), names);
            assertTrue(server.uploads().isEmpty());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
            // The upload may be scheduled after that day has passed: let the clock go on by the hour.
            for (int i = 0; i < 120 && server.uploads().isEmpty(); i++) {
                MeasurementExample.settle(250);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
            }
            List<String> uploaded = new ArrayList<>();
            for (UploadStandIn.Upload upload : server.uploads()) {
                UploadBatch batch = UploadBatch.newBuilder().mergeFrom(upload.body).build();
                for (BundleEvent event : batch.getBundle(0).getEventList()) {
                    uploaded.add(event.getLabel());
                    for (BundleParam param : event.getItemsList()) {
                        if (param.getName().equals("score")) {
                            assertEquals(120L, param.getLongValue());
                            uploaded.add("score");
                        }
                    }
                }
            }
            assertEquals(Arrays.asList("level_up", "score", "share", "score", "_err"), uploaded);
            otherCallsReachTheEngine(app, client);
        }
    }

    private static List<String> storedNames(Application app) {
        return stored(app, "select name from raw_events order by rowid");
    }

    /** The first column of each row the query gives; a stored event (a blob) as its parameters. */
    private static List<String> stored(Application app, String query) {
        List<String> names = new ArrayList<>();
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(
                    app.getDatabasePath("google_app_measurement.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery(query, null)) {
                while (c.moveToNext()) {
                    names.add(c.getType(0) == Cursor.FIELD_TYPE_BLOB ? MeasurementExample.params(c.getBlob(0)) : c.getString(0));
                }
            }
            db.close();
        } catch (SQLiteException e) {
            // Not created yet.
        }
        return names;
    }

    /**
     * The client's other calls reach the engine: the screen that was set is read back (on the
     * engine's worker, as a String), a refused user property name gives an _err event (the app's
     * version matches), a conditional property handed over as a bundle is stored and cleared by
     * name, default parameters reach a later event, and the given consent is stored. The client
     * and the engine are one per process, while each test has its own data directory: so these
     * checks run on in the job's test.
     */
    private static void otherCallsReachTheEngine(Application app, EventClient client) throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        MeasurementExample.settle(500);
        client.setCurrentScreen(activity, "home", "HomeScreen");
        assertEquals("home", answer(client::getCurrentScreenName));
        assertEquals("home", answer(client::getAppInstanceId));
        assertEquals("HomeScreen", answer(client::getAppName));

        client.setUserProperty("app", "bad name!", "x");
        client.parseConditionalUserProperty(MeasurementExample.conditionalProperty("tier", "gold"));
        Bundle defaults = new Bundle();
        defaults.putString("campaign", "spring");
        client.setDefaultEventParameters(defaults);
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        consent.putString("analytics_storage", "granted");
        client.setSessionParameters(consent);
        List<String> properties = new ArrayList<>();
        for (int i = 0; i < 60 && properties.isEmpty(); i++) {
            MeasurementExample.settle(250);
            for (Bundle property : client.getConditionalUserProperties("app", null)) {
                properties.add(property.getString("name") + "=" + property.getString("value"));
            }
        }
        assertEquals(Arrays.asList("tier=gold"), properties);
        client.setConditionalUserProperty("app", "tier", new Bundle());
        client.logEvent("purchase", "app", null);
        String events = "select name from raw_events where name in ('purchase', '_err')";
        for (int i = 0; i < 120 && stored(app, events).size() < 2; i++) {
            MeasurementExample.settle(250);
        }
        assertEquals(Arrays.asList(" campaign=spring _o=app"), stored(app, "select data from raw_events where name = 'purchase'"));
        assertTrue(stored(app, "select data from raw_events where name = '_err'").toString().contains(" _ev=bad name! _err=6"));
        assertTrue(client.getConditionalUserProperties("app", null).isEmpty());
        assertEquals(Arrays.asList("G101"), stored(app, "select consent_state from consent_settings"));
        sessionsStart(app, client, screen);
    }

    /**
     * The first resume above started a session (the engine set "_sid"; "_s" carries "_sno" 1); a
     * resume within the timeout starts none, one after a background longer than the timeout set
     * starts the next.
     */
    private static void sessionsStart(Application app, EventClient client, ActivityController<Activity> screen) throws Exception {
        screen.pause();
        screen.resume();
        AppMeasurementImpl.getInstance(app, null, null, null, null).setMinimumSessionDuration(60000L);
        screen.pause();
        MeasurementExample.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        screen.resume();
        // The engine handles calls in order: once this event is stored, every session start is.
        client.logEvent("marker", "app", null);
        for (int i = 0; i < 120 && stored(app, "select name from raw_events where name = 'marker'").isEmpty(); i++) {
            MeasurementExample.settle(250);
        }
        assertEquals(Arrays.asList(" _o=auto _sno=1", " campaign=spring _o=auto _sno=2"),
                stored(app, "select data from raw_events where name = '_s' order by rowid"));
    }

    /** A read that waits only briefly for the engine: asked again until it answers, at most 10 s. */
    private static String answer(java.util.function.Supplier<String> read) throws InterruptedException {
        String value = read.get();
        for (int i = 0; i < 40 && value == null; i++) {
            MeasurementExample.settle(250);
            value = read.get();
        }
        return value;
    }

    /** The parcel creators read back each field under the id that writeToParcel gave it. */
    @Test
    public void parcelsRoundTrip() {
        Bundle params = new Bundle();
        params.putLong("value", 3L);
        zzas event = new zzas("purchase", new zzaq(params), "app", 1234L);
        zzkq property = new zzkq("level", 99L, "gold", "app");
        zzaa conditional = new zzaa("pkg", "app", property, 5L, true, "trigger", event, 6L, null, 7L, event);

        zzas event2 = roundTrip(event, zzas.CREATOR);
        assertEquals("purchase", event2.OooooOo);
        assertEquals("app", event2.Oooooo);
        assertEquals(1234L, event2.OoooooO);
        assertEquals(Long.valueOf(3L), event2.Oooooo0.OooOoO0("value"));
        zzkq property2 = roundTrip(property, zzkq.CREATOR);
        assertEquals("gold", property2.OooOo0O());
        assertEquals("app", property2.o0OoOo0);
        assertEquals(99L, property2.Oooooo);
        zzaa conditional2 = roundTrip(conditional, zzaa.CREATOR);
        assertEquals("trigger", conditional2.o0OoOo0);
        assertEquals(6L, conditional2.o00O0O);
        assertEquals(7L, conditional2.o00ooo);
        assertNull(conditional2.o00Oo0);
        assertEquals("purchase", conditional2.o00o0O.OooooOo);
    }

    private static <T extends android.os.Parcelable> T roundTrip(T value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
