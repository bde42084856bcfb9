/*
 * Base for asynchronous string tasks that carry a set of names, a JSON object and a timeout. The
 * constructor copies the name set, so later changes to the caller's set do not reach it.
 */
package app.ads.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractJsonRequest extends AsyncStringTask {
    public final HashSet<String> names;
    public final JSONObject json;
    public final long timeout;

    public AbstractJsonRequest(EventDispatcher dispatcher, HashSet names, JSONObject json, long timeout, byte[] bytes) {
        super(dispatcher, null);
        this.names = new HashSet<>(names);
        this.json = json;
        this.timeout = timeout;
    }
}
