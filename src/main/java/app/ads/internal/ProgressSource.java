package app.ads.internal;

import org.json.JSONObject;

/**
 * The JSON signal SignalTaskFactory is handed as aesToken; the collector does not add it (no flag
 * names it).
 */
public interface ProgressSource extends FutureSource<ValueCallback2<JSONObject>> {
}
