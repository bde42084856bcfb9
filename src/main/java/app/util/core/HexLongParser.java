package app.util.core;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

/**
 * Parses a hex representation of an unsigned 64-bit long.
 */
@Marked
@PublicApi
public class HexLongParser {
    private HexLongParser() {}

	/** Parse a hex representation of an unsigned 64-bit long. */
	@PublicApi
	public static long parseHexLong(@RecentlyNonNull String hexLong) {
	    if (hexLong.length() > 16) {
	        throw new NumberFormatException(
	                "Invalid input: " + hexLong + " exceeds 16 characters");
	    }
	    if (hexLong.length() == 16) {
	        // Passing 16 hex digits to Long.parseLong results in an error if the highest digit
	        // is 8 or higher. To work around this, split the string in two and parse the first
	        // 8 digits and the last 8 digits separately.
	        long leastSignificant = Long.parseLong(hexLong.substring(8), 16);
	        long mostSignificant = Long.parseLong(hexLong.substring(0, 8), 16);
	        // Example: "ffffffff00000001" splits into 0xffffffff and 1, giving -4294967295, the
	        // signed form of that unsigned value.
	        return (mostSignificant << 32) | leastSignificant;
	    }
	    // Fifteen or fewer hex digits always fit a signed long, so this parse cannot overflow.
	    return Long.parseLong(hexLong, 16);
	}
}
