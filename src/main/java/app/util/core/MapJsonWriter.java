/*
 * Writes a String-to-String HashMap into the caller's StringBuilder as one flat JSON object,
 * quoting each key and value and escaping their characters through appendEscaped; a null value is
 * written as a bare null.
 */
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
			// Becomes false after the first entry, so a comma goes before every later entry and
			// none trails; an empty map yields {}.
			boolean isFirstEntry = true;
			for (String key : bgParams.keySet()) {
				if (!isFirstEntry) {
					dst.append(",");
				}
				String value = bgParams.get(key);
				dst.append("\"");
				appendEscaped(dst, key);
				dst.append("\":");
				if (value == null) {
					dst.append("null");
				} else {
					dst.append("\"");
					appendEscaped(dst, value);
					dst.append("\"");
				}
				isFirstEntry = false;
			}
			dst.append("}");
	}

	private static void appendEscaped(StringBuilder dst, String s) {
		// String.valueOf turns a null key into the text null, which is then written inside quotes.
		s = String.valueOf(s);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				dst.append('\\').append(c);
			} else if (c == '\n') {
				dst.append("\\n");
			} else if (c == '\r') {
				dst.append("\\r");
			} else if (c == '\t') {
				dst.append("\\t");
			} else if (c < 0x20) {
				dst.append("\\u00").append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 0xF, 16));
			} else {
				dst.append(c);
			}
		}
	}

}
