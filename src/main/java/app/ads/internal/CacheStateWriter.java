/*
 * Callback that adds the stored JSON object under the cache_state key of each JSON object passed
 * to it.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

import ads.compat.AdLogger;

public final class CacheStateWriter implements ValueCallback2 {
   private final JSONObject cacheState;

   public CacheStateWriter(JSONObject cacheState) {
      this.cacheState = cacheState;
   }

   @Override
   public final void onValue(Object value) {
      // The value must be a JSONObject; any other type fails this cast with a ClassCastException.
      JSONObject json = (JSONObject)value;

      try {
         json.put("cache_state", this.cacheState);
      } catch (JSONException e) {
         AdLogger.logVerbose("Unable to get cache_state");
      }
   }
}
