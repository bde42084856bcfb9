package app.ads.internal;

import java.util.Date;

public final class DateConverter {
    // Converts seconds counted from 1904-01-01 UTC into a Date.
    public static Date toDate(long date) {
        // Example: 2082844800 seconds gives 0 ms, the Unix epoch.
        return new Date((date + (-2082844800)) * 1000);
    }
}
