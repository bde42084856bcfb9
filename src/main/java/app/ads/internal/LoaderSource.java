package app.ads.internal;

import org.json.JSONObject;

/** An optional JSON signal of SignalTaskFactory's collector (its configSource supplier, on when FOURTH_KEY is). */
public interface LoaderSource extends FutureSource<ValueCallback2<JSONObject>> {
}
