package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ads.client.api.contentLoader;
import app.ads.loader.AdsHost;

import com.google.android.gms.internal.ads.zzcug;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline signal reports an earlier run left in the offline signal database go to the ad server
 * stand-in when the SDK starts (its ads component's offline ping collection), and leave the
 * database once the server has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePingsTest {
    @Rule
    public final AdsHost.Serving ads = new AdsHost.Serving();

    /** Leaves two reports in the store, starts the SDK and returns how many reports it holds after the upload. */
    public static long sendOfflinePings() {
        Context context = RuntimeEnvironment.getApplication();
        AdsHost.newStart();
        SQLiteDatabase db = new zzcug(context).getWritableDatabase();
        for (int i = 1; i <= 2; i++) {
            ContentValues report = new ContentValues();
            report.put("timestamp", 1000L * i);
            report.put("serialized_proto_data", new byte[]{8, (byte) i});
            db.insert("offline_signal_contents", null, report);
        }
        contentLoader.initialize(context);
        AdsHost.await(() -> DatabaseUtils.queryNumEntries(db, "offline_signal_contents") == 0);
        long left = DatabaseUtils.queryNumEntries(db, "offline_signal_contents");
        db.close();
        return left;
    }

    @Test
    public void theStoredReportsGoToTheAdServerAndLeaveTheStore() {
        assertEquals(0, sendOfflinePings());
        assertTrue(ads.server.received().toString(), ads.server.received().contains("POST /offline_signals"));
    }
}
