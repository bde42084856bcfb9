package app.device;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Says how long ago a moment was, the way the comment list shows it.
 */
public class RelativeTime {

    /** "刚刚" under a minute, then minutes, hours and days ago; a month or more shows the date. */
    public static String formatTimestamp(long millis) {
        long seconds = Math.max(0, (System.currentTimeMillis() - millis) / 1000);
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        }
        if (seconds < 86400) {
            return seconds / 3600 + "小时前";
        }
        if (seconds < 30 * 86400L) {
            return seconds / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
