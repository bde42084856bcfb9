package app.ads.internal;

import org.json.JSONObject;

/** An optional JSON signal of SignalTaskFactory's collector (its persistentHashes supplier, on when SIXTH_KEY is). */
public interface ReaderSource extends FutureSource<ValueCallback2<JSONObject>> {
}
