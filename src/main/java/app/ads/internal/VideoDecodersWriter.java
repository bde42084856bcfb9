/*
 * Callback that converts the decoder property map to JSON with the shared config reader and writes
 * it under the video_decoders key of each JSON object it receives.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;

public final class VideoDecodersWriter implements ValueCallback2 {
   private final Map<String, Object> decoderProperties;

   public VideoDecodersWriter(Map<String, Object> decoderProperties) {
      this.decoderProperties = decoderProperties;
   }

   @Override
   public final void onValue(Object value) {
      JSONObject json = (JSONObject)value;

      try {
         json.put("video_decoders", ServiceLocator.getConfigReader().mapToJson(this.decoderProperties));
      } catch (JSONException e) {
         // String.valueOf turns a null message into the text null, so the length check below
         // catches only an empty message; an empty message logs the bare prefix.
         String message = String.valueOf(e.getMessage());
         AdLogger.logVerbose(message.length() != 0
               ? "Could not encode video decoder properties: ".concat(message)
               : new String("Could not encode video decoder properties: "));
      }
   }
}
