package ads.core.infra.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Carries out the server's "write" and "clear" actions: each argument key is a value in the app's
 * default preferences. Written keys are remembered in ConsentStorage so that reset() removes them.
 */
public final class appIdProvider implements EventDispatcher {
    private final Application application;
    private final ConsentStorage storage;
    private final Executor executor;

    public appIdProvider(Application application, ConsentStorage storage, Executor executor) {
        this.application = application;
        this.storage = storage;
        this.executor = executor;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final boolean dispatchEvent(String eventName, JSONObject params) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
        Iterator<String> keys = params.keys();
        if ("write".equals(eventName)) {
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = params.opt(key);
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Number) {
                    editor.putFloat(key, ((Number) value).floatValue());
                } else {
                    editor.putString(key, String.valueOf(value));
                }
                storage.getWrittenValues().add(key);
            }
        } else if ("clear".equals(eventName)) {
            while (keys.hasNext()) {
                String key = keys.next();
                editor.remove(key);
                storage.getWrittenValues().remove(key);
            }
        } else {
            return false;
        }
        editor.apply();
        storage.saveWrittenValues();
        return true;
    }
}
