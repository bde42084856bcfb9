/*
 * Contract for objects that write themselves into an Android JsonWriter, which may throw
 * IOException.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
