package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.internal.MapListener;

import java.util.Map;

/**
 * The "setAppMeasurementConsentConfig" server action: keeps the given consent configuration values
 * in the app's preferences, replacing the ones kept before.
 */
public final class zzbly implements MapListener {
    // Chosen file name: the tree names none.
    private static final String PREFERENCES = "app_measurement_consent";

    private final Context context;

    public zzbly(Context context) {
        this.context = context;
    }

    @Override
    public final void onEvent(Map<String, String> params) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
