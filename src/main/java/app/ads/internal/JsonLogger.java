/*
 * Logs an event as one JSON line at debug level, and only when the JSON logging flag is on.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import com.google.android.gms.common.util.Clock;

public final class JsonLogger {

    private final Clock clock;

    /**
     * Writes timestamp, source, event and the string forms of components and params; for example,
     * components [a] and params [1, null] give "components":["a"] and "params":["1",null]. Each
     * component must be non-null, since it is turned into text with toString.
     */
    public final void OooO00o(List<Object> list, String str, String str2, Object... objArr) {
        if (LogFlags.JSON_LOGGING.get().booleanValue()) {
            long currentTimeMillis = this.clock.currentTimeMillis();
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                jsonWriter.beginObject();
                jsonWriter.name("timestamp").value(currentTimeMillis);
                jsonWriter.name("source").value(str);
                jsonWriter.name("event").value(str2);
                jsonWriter.name("components").beginArray();
                for (Object component : list) {
                    jsonWriter.value(component.toString());
                }
                jsonWriter.endArray();
                jsonWriter.name("params").beginArray();
                for (Object obj : objArr) {
                    jsonWriter.value(obj == null ? null : obj.toString());
                }
                jsonWriter.endArray();
                jsonWriter.endObject();
                jsonWriter.flush();
                jsonWriter.close();
            } catch (IOException e) {
                Logger3.error("unable to log", e);
            }
            String valueOf = String.valueOf(stringWriter.toString());
            Logger3.debug(valueOf.length() != 0 ? "".concat(valueOf) : new String(""));
        }
    }

    public JsonLogger(Clock clock) {
        this.clock = clock;
    }
}
