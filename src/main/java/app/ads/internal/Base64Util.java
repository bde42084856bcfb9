/*
 * Wraps Android Base64 with flag value 2 (NO_WRAP) for standard text and 11 (NO_PADDING, NO_WRAP,
 * URL_SAFE) for URL-safe text. decode treats an empty result from a non-empty string as a failure
 * and throws.
 */
package app.ads.internal;

import android.util.Base64;

public final class Base64Util {
    public static String encode(byte[] input, boolean urlSafe) {
        return Base64.encodeToString(input, true != urlSafe ? 2 : 11);
    }

    public static byte[] decode(String str, boolean urlSafe) throws IllegalArgumentException {
        byte[] decode = Base64.decode(str, true != urlSafe ? 2 : 11);
        if (decode.length == 0 && str.length() > 0) {
            String valueOf = String.valueOf(str);
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unable to decode ".concat(valueOf) : new String("Unable to decode "));
        }
        return decode;
    }
}
