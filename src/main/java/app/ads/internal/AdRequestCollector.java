package app.ads.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The offline ping upload, which AdsComponent starts when offline ping collection is on: the signal
 * reports that OfflineSignalWriter left in the offline signal database go to the ad server in one
 * POST (JSON: the session id, the client's version and each report's time and bytes, in base64), to
 * the address the app settings name (SdkCoreSettings.getSource) or else StaticFlags.offlineSignalsUrl,
 * which the setting ads.server points at this machine. The reports sent leave the database once the
 * server has answered with success; otherwise they stay for the next start.
 */
public final class AdRequestCollector {
    private final zzbbq versionInfo;
    private final OfflinePingRunner runner;
    private final String sessionId;

    public AdRequestCollector(Context context, zzbbq settings, ClientConfig clientConfig, OfflinePingRunner runner,
                              String sessionId, ResultCallback3 eventCallback) {
        this.versionInfo = settings;
        this.runner = runner;
        this.sessionId = sessionId;
    }

    public final void collect(@Nullable String source) {
        String url = AdServerAddress.of(source != null ? source : StaticFlags.offlineSignalsUrl.get());
        this.runner.runWithDatabase(db -> upload(db, url));
    }

    private Void upload(SQLiteDatabase db, String url) throws Exception {
        JSONArray reports = new JSONArray();
        long lastRow = -1;
        try (Cursor cursor = db.query("offline_signal_contents", new String[]{"rowid", "timestamp", "serialized_proto_data"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                lastRow = cursor.getLong(0);
                reports.put(new JSONObject().put("timestamp", cursor.getLong(1))
                        .put("data", Base64.encodeToString(cursor.getBlob(2), Base64.NO_WRAP)));
            }
        }
        if (lastRow < 0) {
            return null;
        }
        byte[] body = new JSONObject().put("session_id", this.sessionId).put("version", this.versionInfo.OooooOo)
                .put("reports", reports).toString().getBytes(Charsets.UTF8);
        HttpResponseData response = new HttpRequestHelper().send(url,
                Collections.singletonMap("Content-Type", "application/json"), body);
        if (response.statusCode < 200 || response.statusCode >= 300) {
            Logger3.warn("Offline signals upload answered " + response.statusCode + ": " + url);
            return null;
        }
        db.delete("offline_signal_contents", "rowid <= ?", new String[]{String.valueOf(lastRow)});
        return null;
    }
}
