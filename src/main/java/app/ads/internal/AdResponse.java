/*
 * Parses one JSON object from a JsonReader into an immutable ad response. Each known key is read
 * into a local, and every other key is skipped; the final fields are assigned once, after the
 * closing brace. The public error sub-object is parsed only when a config flag allows it.
 */
package app.ads.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.Nullable;

import app.ads.client.loader.compat.JsonReaderUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class AdResponse {
    public final List<String> noFillUrls;
    public final int refreshInterval;
    public final String gwsQueryId;
    public final String analyticsQueryAdEventId;
    public final int responseCode;
    public final long latency;
    @Nullable
    public final ErrorResponse publicError;
    public final boolean isIdless;

    public AdResponse(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        // These defaults stand when a key is absent from the object; the URL list defaults to an
        // immutable empty list.
        List<String> urls = Collections.emptyList();
        String queryId = "";
        long latencyValue = 0L;
        // The event id starts from the same default as the query id.
        String eventId = queryId;
        ErrorResponse error = null;
        int interval = 0;
        int code = 0;
        boolean isIdless = false;
        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            if("nofill_urls".equals(name)) {
                urls = JsonReaderUtils.readStringList(reader);
            }
            else if("refresh_interval".equals(name)) {
                // nextInt throws NumberFormatException for a non-integer value such as 2.5, so a
                // bad refresh_interval aborts the whole parse.
                interval = reader.nextInt();
            }
            else if("gws_query_id".equals(name)) {
                queryId = reader.nextString();
            }
            else if("analytics_query_ad_event_id".equals(name)) {
                eventId = reader.nextString();
            }
            else if("is_idless".equals(name)) {
                isIdless = reader.nextBoolean();
            }
            else if("response_code".equals(name)) {
                code = reader.nextInt();
            }
            else if("latency".equals(name)) {
                latencyValue = reader.nextLong();
            }
            else if(ConfigManager.getInstance().get(SignalKeyConstants.publicErrorEnabled).booleanValue() && "public_error".equals(name) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                error = new ErrorResponse(reader);
            }
            else {
                reader.skipValue();
            }
        }
        // endObject needs every value of the object consumed, which the loop ensures by reading or
        // skipping each one.
        reader.endObject();
        this.noFillUrls = urls;
        this.refreshInterval = interval;
        this.gwsQueryId = queryId;
        this.analyticsQueryAdEventId = eventId;
        this.responseCode = code;
        this.latency = latencyValue;
        this.publicError = error;
        this.isIdless = isIdless;
    }
}
