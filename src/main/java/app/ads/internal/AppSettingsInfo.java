package app.ads.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/** One app-settings JSON text from the server and when it arrived (AppSettingsStore). */
public final class AppSettingsInfo {
    @Nullable public final String json;
    public final long receivedAtMillis;

    public AppSettingsInfo(@Nullable String json, long receivedAtMillis) {
        this.json = json;
        this.receivedAtMillis = receivedAtMillis;
    }

    public final boolean isAvailable() {
        return !TextUtils.isEmpty(this.json);
    }
}
