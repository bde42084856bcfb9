/*
 * String key constants, one for a video and one for showing progress.
 */
package app.device;

public class VodKeys {
    public static final String keyVod = "KEY_VOD";
    public static final String keyShowProgress = "KEY_SHOW_PROGRESS";
}
