package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzfi;

/**
 * The click-URL signal appender: adds the signals of the collector it is built with to ad and
 * click URLs, and hands the touches it sees on to that collector.
 */
public final class AuthProvider {
    // Chosen: the query parameter the signals go under is not in the tree.
    private static final String SIGNALS_PARAMETER = "signals";

    private final SignalCollector4 collector;

    public AuthProvider(SignalCollector4 collector) {
        this.collector = collector;
    }

    public final SignalCollector4 getGenerator() {
        return this.collector;
    }

    public final void onTouchEvent(MotionEvent event) {
        this.collector.onTouch(event);
    }

    /** Chosen: only web URLs (http and https) take signals. */
    public final boolean shouldAppend(Uri uri) {
        String scheme = uri.getScheme();
        return uri.isHierarchical() && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /** Adds the signals that need no view (those of the ad request). */
    public final Uri appendSignals(Uri uri, Context context) throws zzfi {
        return append(uri, this.collector.getVersion(context));
    }

    /** Adds the signals of a click on the view (either may be null). */
    public final Uri processUrl(Uri uri, Context context, View view, Activity activity) throws zzfi {
        return append(uri, this.collector.generateSignals(context, view, activity));
    }

    private static Uri append(Uri uri, String signals) throws zzfi {
        if (!uri.isHierarchical()) {
            throw new zzfi("Not a hierarchical URI: " + uri);
        }
        return uri.buildUpon().appendQueryParameter(SIGNALS_PARAMETER, signals).build();
    }
}
