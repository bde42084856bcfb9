/*
 * Single-method callback that receives a view, its ViewTracker and JSON data.
 */
package app.ads.internal;

import android.view.View;

import org.json.JSONObject;

public interface ImpressionListener {
    void reportViewData(View view, ViewTracker adapter, JSONObject data);
}
