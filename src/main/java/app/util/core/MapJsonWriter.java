package app.util.core;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

import java.util.HashMap;

/**
 * Converts a HashMap&lt;String, String&gt; to a (very simple) JSON object format.
 *
 */
@PublicApi
public class MapJsonWriter {

	@PublicApi
	public static void appendMapJson(@RecentlyNonNull StringBuilder dst, @RecentlyNonNull HashMap<String, String> bgParams) {
			dst.append("{");
			// An empty map yields just "{}"; the flag puts a comma before every entry except the
			// first, in unspecified HashMap order.
			boolean isFirstEntry = true;
			for (String key : bgParams.keySet()) {
				if (!isFirstEntry) {
					dst.append(",");
				}
				String value = bgParams.get(key);
				dst.append("\"");
				dst.append(key);
				dst.append("\":");
				// A null value is written as a bare JSON null, not a quoted string.
				if (value == null) {
					dst.append("null");
				} else {
					dst.append("\"");
					dst.append(value);
					dst.append("\"");
				}
				isFirstEntry = false;
			}
			dst.append("}");
	}

}
