/*
 * Reads one JSON object from a streaming JsonReader into a mutable response holding a consent
 * signal, a form payload, a base URL, an error message, a list of actions and a list of
 * request-info keys. Unknown keys at either level are skipped with skipValue, so extra fields do
 * not stop parsing. Absent keys keep their field defaults: the unknown-signal constant, null
 * strings and empty lists.
 */
package ads.core.infra.di;

import android.util.JsonReader;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConsentFormResponse {

  public int consentSignal = ConsentJsonAdapters.consentSignalUnknown;

  @Nullable
  public String formPayload;

  @Nullable
  public String formBaseUrl;

  @Nullable
  public String errorMessage;

  /**
   * Defaults to Collections.emptyList, which throws on add, and parse swaps in an ArrayList only
   * when the key is present.
   */
  public List<SdkOptions> actions = Collections.emptyList();

  public List<String> requestInfoKeys = Collections.emptyList();

  /** Parses a ConsentFormResponse from a JsonReader. */
  public static ConsentFormResponse parse(JsonReader reader) throws IOException {
    ConsentFormResponse response = new ConsentFormResponse();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "consent_signal":
          response.consentSignal = ConsentJsonAdapters.readConsentSignal(reader);
          break;
        case "consent_form_payload":
          // JsonReader.nextString throws IllegalStateException on a JSON null, so a null value
          // here fails the whole parse instead of leaving the field null.
          response.formPayload = reader.nextString();
          break;
        case "consent_form_base_url":
          response.formBaseUrl = reader.nextString();
          break;
        case "error_message":
          response.errorMessage = reader.nextString();
          break;
        case "actions":
          // A fresh list is made for each occurrence of the key, so if "actions" appears twice
          // only the last array is kept.
          response.actions = new ArrayList<>();
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element becomes one SdkOptions: action_type goes to status and args_json
            // to message, and a missing key leaves that field at its default.
            SdkOptions action = new SdkOptions();
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.nextName()) {
                case "action_type":
                  action.status = ConsentJsonAdapters.readActionType(reader);
                  break;
                case "args_json":
                  action.message = reader.nextString();
                  break;
                default:
                  reader.skipValue();
              }
            }
            // The action is added even when its object had no recognised keys, so the list length
            // always equals the array length.
            response.actions.add(action);
            reader.endObject();
          }
          reader.endArray();
          break;
        case "request_info_keys":
          response.requestInfoKeys = new ArrayList<>();
          reader.beginArray();
          while (reader.hasNext()) {
            // Numbers are accepted and returned as their string form; any other element type
            // throws.
            String value = reader.nextString();
            response.requestInfoKeys.add(value);
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    return response;
  }
}
