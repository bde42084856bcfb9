package app.util.core;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds escaped Unicode text and converts it into UTF-16 strings.
 */
@Marked
public final class UnicodeUnescaper {
    /**
     * Matches a backslash, 'u' and exactly four hex digits; any further hex digits stay as plain
     * text.
     */
    private static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

    /**
     * Returns an unescaped String of {@code source} by replacing Unicode escape sequences with the
     * UTF-16 codepoint they represent.
     */
    public static String unescapeUnicode(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(source);
        // Created only on the first match, so input with no escapes is returned as the same
        // instance.
        StringBuffer output = null;
        while (matcher.find()) {
            if (output == null) {
                output = new StringBuffer();
            }
            String escaped = matcher.group();
            // Skips the backslash and 'u', e.g. digits 0041 parse to 65, giving "A".
            int codepoint = Integer.parseInt(escaped.substring(2), 16);
            String unescaped = new String(Character.toChars(codepoint));
            // Quoting keeps a decoded backslash or dollar sign from being read as a group
            // reference.
            matcher.appendReplacement(output, Matcher.quoteReplacement(unescaped));
        }
        // No escaped matches found.
        if (output == null) {
            return source;
        }
        matcher.appendTail(output);
        return output.toString();
    }
}
