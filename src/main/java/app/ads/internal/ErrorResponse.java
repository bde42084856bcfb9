/*
 * Parses a JSON error object from a JsonReader and keeps only its description string.
 */
package app.ads.internal;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;

public final class ErrorResponse {
  private String description;

  public ErrorResponse(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
    // If no description key appears, this default stays.
    String description = "";
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // The hash check picks b: 0 for "code", 1 for "description", -1 otherwise; the equals calls
      // guard against hash collisions.
      byte b = -1;
      int hashCode = name.hashCode();
      if (hashCode != -1724546052) {
        if (hashCode == 3059181 && name.equals("code")) {
          b = 0;
        }
      } else if (name.equals("description")) {
        b = 1;
      }
      if (b != 0) {
        if (b != 1) {
          // Unknown keys are skipped so the reader stays in step.
          reader.skipValue();
        } else {
          description = reader.nextString();
        }
      } else {
        // The code value is read and dropped so the reader moves past it.
        reader.nextInt();
      }
    }
    reader.endObject();
    this.description = description;
  }

  public final String getDescription() { return description; }
}
