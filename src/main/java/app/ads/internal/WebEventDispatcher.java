/*
 * Builds JSON payloads for web view events and sends each one with an event name through
 * AdWebView2.onEventWithData2. It covers errors, size and default-position changes, ready, screen
 * info and state changes. A JSONException while building a payload is logged with Logger3.error
 * and not rethrown.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

// Делегат dispatch'а WebView-событий.
public class WebEventDispatcher {
    // Получатель событий; dispatchError проверяет его на null.
    private final AdWebView2 dispatcher;

    // Значение поля "action" в событии onError.
    private final String action;

    public WebEventDispatcher(AdWebView2 adWebView, String str) {
        this.dispatcher = adWebView;
        this.action = str;
    }

    /**
     * The payload pairs the message with the action given at construction; for example,
     * dispatchError("x") with action "resize" sends {"message":"x","action":"resize"} as
     * "onError".
     */
    public final void dispatchError(String str) {
        try {
            JSONObject jSONObject = new JSONObject().put("message", str).put("action", this.action);
            // The JSON is built before this check, so with a null receiver the event is dropped
            // silently.
            if (this.dispatcher != null) {
                this.dispatcher.onEventWithData2("onError", jSONObject);
            }
        } catch (JSONException e) {
            Logger3.error("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Unlike dispatchError, this method does not check the receiver, so a null receiver throws a
     * NullPointerException that the JSONException handler does not catch.
     */
    public final void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            this.dispatcher.onEventWithData2("onSizeChanged", new JSONObject().put("", i).put("", i2).put("width", i3).put("height", i4));
        } catch (JSONException e) {
            Logger3.error("Error occurred while dispatching size change.", e);
        }
    }

    public final void dispatchDefaultPosition(int i, int i2, int i3, int i4) {
        try {
            this.dispatcher.onEventWithData2("onDefaultPositionReceived", new JSONObject().put("", i).put("", i2).put("width", i3).put("height", i4));
        } catch (JSONException e) {
            Logger3.error("Error occurred while dispatching default position.", e);
        }
    }

    public final void dispatchReady(String str) {
        try {
            this.dispatcher.onEventWithData2("onReadyEventReceived", new JSONObject().put("", str));
        } catch (JSONException e) {
            Logger3.error("Error occurred while dispatching ready Event.", e);
        }
    }

    public final void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            // The float density is widened to a double by put, while rotation stays an int.
            this.dispatcher.onEventWithData2("onScreenInfoChanged", new JSONObject().put("width", i).put("height", i2).put("maxSizeWidth", i3).put("maxSizeHeight", i4).put("density", f).put("rotation", i5));
        } catch (JSONException e) {
            Logger3.error("Error occurred while obtaining screen information.", e);
        }
    }

    public final void dispatchStateChanged(String str) {
        try {
            this.dispatcher.onEventWithData2("onStateChanged", new JSONObject().put("state", str));
        } catch (JSONException e) {
            Logger3.error("Error occurred while dispatching state change.", e);
        }
    }
}
