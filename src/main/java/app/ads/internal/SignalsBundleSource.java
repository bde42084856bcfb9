/*
 * Builds a Bundle of values read from SharedPreferences as directed by a JSON array stored in
 * ConfigManager under the signals key, doing the work on the listening executor and wrapping the
 * Bundle in a BundleMerger.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsBundleSource implements FutureSource<ValueCallback2<Bundle>> {
    private final ListeningExecutor executor;
    private final Context context;

    public SignalsBundleSource(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override // app.ads.internal.FutureSource
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        return executor.submitCallable(() -> {
            SignalKeys<String> key = SignalKeyConstants.signalsKey;
            String signalsJson = ConfigManager.getInstance().get(key);
            // An empty or missing config skips parsing; a JSON parse error is logged, and both
            // cases complete the future with null.
            if (!TextUtils.isEmpty(signalsJson)) {
                try {
                    JSONArray jSONArray = new JSONArray(signalsJson);
                    return new BundleMerger(buildBundle(context, jSONArray));
                } catch (JSONException e) {
                    Logger3.error("JSON parsing error", e);
                }
            }
            return null;
        });
    }

    public static Bundle buildBundle(Context context, JSONArray array) {
        Bundle b = new Bundle();
        for (int i = 0; i < array.length(); i++) {
            JSONObject optJSONObject = array.optJSONObject(i);
            // Each entry names the Bundle key (bk), the preference location (sk) and a source type
            // code.
            String bk = optJSONObject.optString("bk");
            String sk = optJSONObject.optString("sk");
            // A missing type defaults to -1. Input codes 0, 1 and 2 become 1, 2 and 3 in the
            // scheme below, and anything else becomes 0, so the entry is skipped. Example: type 2
            // in the JSON is read as a boolean.
            int type = optJSONObject.optInt("type", -1);
            // 1: string, 2: number, 3: boolean, 0: unsupported
            if (type == 0) {
                type = 1;
            } else if (type == 1) {
                type = 2;
            } else if (type != 2) {
                type = 0;
            } else {
                type = 3;
            }
            if (!(TextUtils.isEmpty(bk) || TextUtils.isEmpty(sk) || type == 0)) {
                // sk is either "key", read from the default preferences, or "file/key", read from
                // that named preferences file in private mode; "a/b/c" or a bare "/" reads
                // nothing.
                String[] split = sk.split("/");
                int length = split.length;
                Object obj = null;
                if (length <= 2 && length != 0) {
                    if (length == 1) {
                        obj = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(split[0]);
                    } else {
                        obj = context.getSharedPreferences(split[0], 0).getAll().get(split[1]);
                    }
                }
                // A value is copied only when its stored class matches the requested kind, and
                // mismatches are dropped. Numbers accept Integer, Long or Float and keep their own
                // type in the Bundle; a String is never converted to a number.
                if (obj != null) {
                    if (type == 1) {
                        if (obj instanceof String) {
                            b.putString(bk, (String) obj);
                        }
                    } else if (type != 2) {
                        if (obj instanceof Boolean) {
                            b.putBoolean(bk, (Boolean) obj);
                        }
                    } else if (obj instanceof Integer) {
                        b.putInt(bk, (Integer) obj);
                    } else if (obj instanceof Long) {
                        b.putLong(bk, (Long) obj);
                    } else if (obj instanceof Float) {
                        b.putFloat(bk, (Float) obj);
                    }
                }
            }
        }
        return b;
    }
}
