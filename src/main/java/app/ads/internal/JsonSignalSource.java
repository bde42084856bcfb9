package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * Base of the request's JSON signal sources (SignalsRequestProvider): computes its values on the
 * executor and hands back a callback that writes them into the collector's JSON object.
 */
abstract class JsonSignalSource implements FutureSource<ValueCallback2<JSONObject>> {
    private final Executor executor;

    JsonSignalSource(Executor executor) {
        this.executor = executor;
    }

    /** Computes this source's signals into a fresh object (on the executor). */
    abstract void collect(JSONObject signals) throws JSONException;

    @Override
    public final ListenableFuture<ValueCallback2<JSONObject>> getResultFuture() {
        return Futures.submit(() -> {
            JSONObject signals = new JSONObject();
            collect(signals);
            return target -> {
                java.util.Iterator<String> keys = signals.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        target.put(key, signals.get(key));
                    } catch (JSONException e) {
                        Logger3.warn("Could not write signal " + key, e);
                    }
                }
            };
        }, executor);
    }
}
