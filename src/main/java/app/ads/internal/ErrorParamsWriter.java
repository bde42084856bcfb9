/*
 * Writes a JSON "params" object that holds the stored description under "error_description".
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonWritable {
    private final String errorDescription;

    public ErrorParamsWriter(String str) {
        this.errorDescription = str;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        String str = this.errorDescription;
        int logState = DebugNetworkLogger.DEFAULT_FLAG;
        jsonWriter.name("params").beginObject();
        // A null description is left out rather than written as JSON null, so the result is an
        // empty params object.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }
}
