/*
 * Builds JSON data for a view, and tracks a view with event data, an ImpressionListener and an
 * accessibility flag.
 */
package app.ads.internal;

import android.view.View;

import org.json.JSONObject;

public interface ViewTracker {

    JSONObject buildData(View view);

    void track(View view,
               JSONObject eventData,
               ImpressionListener listener,
               boolean makeAccessible);
}
