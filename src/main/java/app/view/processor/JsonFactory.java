package app.view.processor;

import android.view.View;

import org.json.JSONObject;

/**
 * One level of the view-state walk: builds a view's JSON node and hands the views below it to the
 * listener.
 */
public interface JsonFactory {

    JSONObject buildJson(View view);

    /**
     * zOrdered asks for the views in ascending Z order instead of child order.
     */
    void iterateChildren(View view, JSONObject json, ViewTrackListener listener, boolean zOrdered);

    interface ViewTrackListener {
        void trackView(View view, JsonFactory factory, JSONObject parentJson);
    }
}
