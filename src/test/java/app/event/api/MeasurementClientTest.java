package app.event.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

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
        }
    }

    private static List<String> storedNames(Application app) {
        List<String> names = new ArrayList<>();
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(
                    app.getDatabasePath("google_app_measurement.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("select name from raw_events order by rowid", null)) {
                while (c.moveToNext()) {
                    names.add(c.getString(0));
                }
            }
            db.close();
        } catch (SQLiteException e) {
            // Not created yet.
        }
        return names;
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
