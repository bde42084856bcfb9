package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ads.internal.FutureSource;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;
import app.ads.internal.Logger3;
import app.ads.internal.ValueCallback2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared-preferences signal source (SignalTaskFactory): copies the app's stored consent values
 * into the request signals.
 */
public final class zzdkl implements FutureSource<ValueCallback2<JSONObject>> {
    // Chosen keys: the tree names none; these are the IAB consent keys a consent tool stores in
    // the app's default preferences.
    private static final String[] KEYS = {"IABTCF_TCString", "IABTCF_gdprApplies"};

    private final Context context;

    public zzdkl(Context context) {
        this.context = context;
    }

    @Override
    public final ListenableFuture<ValueCallback2<JSONObject>> getResultFuture() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        JSONObject values = new JSONObject();
        for (String key : KEYS) {
            Object value = preferences.getAll().get(key);
            if (value != null) {
                try {
                    values.put(key, value);
                } catch (JSONException e) {
                    Logger3.warn("Could not read preference " + key, e);
                }
            }
        }
        return Futures.immediateFuture(signals -> {
            for (String key : KEYS) {
                if (values.has(key)) {
                    try {
                        signals.put(key, values.get(key));
                    } catch (JSONException e) {
                        Logger3.warn("Could not write preference signal " + key, e);
                    }
                }
            }
        });
    }
}
