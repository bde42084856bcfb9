package app.ads.internal;

import android.util.Log;

/**
 * Пишет сообщения в logcat с тегом "isoparser" и префиксом tag.
 */
public final class IsoParserLogger extends Logger4 {
    public final String tag;

    @Override
    public final void log(String str) {
        Log.d("isoparser", new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(this.tag).length()).append(this.tag).append(":").append(str).toString());
    }

    public IsoParserLogger(String str) {
        this.tag = str;
    }
}
