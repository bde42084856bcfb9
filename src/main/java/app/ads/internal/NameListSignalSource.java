package app.ads.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The request's package-name list. */
public final class NameListSignalSource extends JsonSignalSource {
    private final List<String> names;

    public NameListSignalSource(NameListHelper helper, ListeningExecutor executor, List<String> names, Object unused) {
        super(executor);
        this.names = names;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen key: the tree names none.
        signals.put("package_names", new JSONArray(names));
    }
}
