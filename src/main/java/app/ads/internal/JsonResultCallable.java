/*
 * Each call returns a new JsonResult wrapping a new, empty JSONObject, so results are never shared
 * between calls.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonResultCallable implements Callable {
    private final ContextSupplier2 source;
    @Override
    public final Object call() {
        return new JsonResult(new JSONObject());
    }
    public JsonResultCallable(ContextSupplier2 contextSupplier2) {
        this.source = contextSupplier2;
    }
}
