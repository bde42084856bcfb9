/*
 * Gathers the JSON objects produced by a list of futures into one JSONArray and wraps its text in
 * a StringBundleSetter; returns null when no future produced a value.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResultTask implements Callable {
    private final List futures;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List list = this.futures;
        JSONArray array = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Future listenableFuture = (ListenableFuture) it.next();
            // get() blocks until each future completes, and a failed future throws
            // ExecutionException out of call(); null results are skipped.
            if (((JSONObject) listenableFuture.get()) != null) {
                array.put(listenableFuture.get());
            }
        }
        // Returning null rather than an empty array tells callers that nothing was collected.
        if (array.length() == 0) {
            return null;
        }
        return new StringBundleSetter(array.toString());
    }

    public JsonResultTask(List list) {
        this.futures = list;
    }
}
