/*
 * Answers a web view's readiness event by measuring the device and the ad view, sending the
 * results to the page, and then reporting that the bridge is ready. handleEvent computes the
 * screen, window and view sizes in dp and sends them. It then builds device capability flags,
 * sends them as JSON, and finishes by passing the view's on-screen position to updateViewSize,
 * which sends the default position. The public size fields hold -1 until the first event and keep
 * the last measured values after that.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzaeb;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

public final class MraidBridge extends WebEventDispatcher implements MessageHandler {

    public int screenWidth = -1;
    public int screenHeight = -1;
    public int windowWidth = -1;
    public int windowHeight = -1;
    public int viewWidth = -1;
    public int viewHeight = -1;
    private final AdWebView2 webView;
    private final Context context;
    private final zzaeb intentHandler;
    private final WindowManager windowManager;
    private float density;
    private int rotation;
    public DisplayMetrics displayMetrics;

    public MraidBridge(AdWebView2 adWebView, Context context, zzaeb intentHandler) {
        super(adWebView, "");
        this.webView = adWebView;
        this.context = context;
        this.intentHandler = intentHandler;
        // "window" is the value of Context.WINDOW_SERVICE.
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    @Override
    public final void handleEvent(Object view, Map map) {
        AdWebView2 eventView = (AdWebView2) view;
        this.displayMetrics = new DisplayMetrics();
        Display defaultDisplay = this.windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(this.displayMetrics);
        this.density = this.displayMetrics.density;
        this.rotation = defaultDisplay.getRotation();
        SharedServices.getClientInfo();
        this.screenWidth = AdUtils.pxToDp(this.displayMetrics, this.displayMetrics.widthPixels);
        SharedServices.getClientInfo();
        this.screenHeight = AdUtils.pxToDp(this.displayMetrics, this.displayMetrics.heightPixels);
        Activity activity = this.webView.getActivity();
        // With no activity or window, the window size falls back to the full screen size in dp.
        if (activity == null || activity.getWindow() == null) {
            this.windowWidth = this.screenWidth;
            this.windowHeight = this.screenHeight;
        } else {
            ServiceLocator.getConfigReader();
            int[] contentSize = AdUtil.getContentSize(activity);
            SharedServices.getClientInfo();
            this.windowWidth = AdUtils.pxToDp(this.displayMetrics, contentSize[0]);
            SharedServices.getClientInfo();
            this.windowHeight = AdUtils.pxToDp(this.displayMetrics, contentSize[1]);
        }
        // A full-screen ad takes the screen size. Otherwise the view is only measured here, and
        // its size is set later in updateViewSize.
        if (this.webView.getWebViewRequestMode().isFullScreen()) {
            this.viewWidth = this.screenWidth;
            this.viewHeight = this.screenHeight;
        } else {
            this.webView.measure(0, 0);
        }
        dispatchScreenInfo(this.screenWidth, this.screenHeight, this.windowWidth, this.windowHeight, this.density, this.rotation);
        AdFlags adFlags = new AdFlags();
        zzaeb zzaeb = this.intentHandler;
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:"));
        // tel is true when the intent handler accepts a dial intent for "tel:", and sms is true
        // when it accepts a view intent for "sms:". calendar and storePicture come from the
        // handler's two other checks, and inlineVideo is always true.
        adFlags.setFlagOne(zzaeb.OooO0OO(intent));
        zzaeb zzaeb2 = this.intentHandler;
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setData(Uri.parse("sms:"));
        adFlags.setFlagTwo(zzaeb2.OooO0OO(intent2));
        adFlags.setFlagThree(this.intentHandler.OooO0O0());
        adFlags.setFlagFour(this.intentHandler.OooO00o());
        adFlags.setFlagFive(true);
        boolean sms = AdFlags.getFlagTwo(adFlags);
        boolean tel = AdFlags.getFlagOne(adFlags);
        boolean calendar = AdFlags.getFlagThree(adFlags);
        boolean storePicture = AdFlags.getFlagFour(adFlags);
        boolean inlineVideo = AdFlags.getFlagFive(adFlags);
        EventSink eventTarget = this.webView;
        JSONObject capabilities = null;
        // If building the JSON fails, capabilities stays null and the event is still sent with
        // null data.
        try {
            JSONObject put = new JSONObject().put("sms", sms).put("tel", tel).put("calendar", calendar).put("storePicture", storePicture).put("inlineVideo", inlineVideo);
            capabilities = put;
        } catch (JSONException e) {
            Logger3.error("Error occurred while obtaining the MRAID capabilities.", e);
        }
        eventTarget.onEventWithData("onDeviceFeaturesReceived", capabilities);
        int[] location = new int[2];
        this.webView.getLocationOnScreen(location);
        // The screen position is converted to dp with the context's resources metrics, not the
        // default display metrics measured above.
        int x = SharedServices.getClientInfo().pxToDp(this.context.getResources().getDisplayMetrics(), location[0]);
        int y = SharedServices.getClientInfo().pxToDp(this.context.getResources().getDisplayMetrics(), location[1]);
        updateViewSize(x, y);
        if (Logger3.isLoggable(2)) {
            Logger3.debug("Dispatching Ready Event.");
        }
        // The ready event is sent last, after all size, capability and position events.
        dispatchReady(this.webView.getWebViewGmsgService().OooooOo);
    }

    /**
     * The top inset comes from the activity's content bounds, and only when the context is an
     * Activity; otherwise it is 0. Full-screen ads keep the view size set in handleEvent.
     */
    public final void updateViewSize(int x, int y) {
        int topInset = 0;
        if (this.context instanceof Activity) {
            ServiceLocator.getConfigReader();
            topInset = AdUtil.getContentVerticalBounds((Activity) this.context)[0];
        }
        if (this.webView.getWebViewRequestMode() == null || !this.webView.getWebViewRequestMode().isFullScreen()) {
            int width = this.webView.getWidth();
            int height = this.webView.getHeight();
            SignalKeys<Boolean> sizeFallbackKey = SignalKeyConstants.AD_SIZE_FALLBACK_ENABLED;
            if (ConfigManager.getInstance().get(sizeFallbackKey)) {
                // Falls back to the ad size while the view is not laid out yet.
                if (width == 0 && this.webView.getWebViewRequestMode() != null) {
                    width = this.webView.getWebViewRequestMode().width;
                }
                if (height == 0 && this.webView.getWebViewRequestMode() != null) {
                    height = this.webView.getWebViewRequestMode().height;
                }
            }
            this.viewWidth = SharedServices.getClientInfo().pxToDp(this.context.getResources().getDisplayMetrics(), width);
            this.viewHeight = SharedServices.getClientInfo().pxToDp(this.context.getResources().getDisplayMetrics(), height);
        }
        // Only the dispatched y has the inset removed. For example, y 300 with inset 75 sends 225,
        // while the web view client still stores 300.
        dispatchDefaultPosition(x, y - topInset, this.viewWidth, this.viewHeight);
        this.webView.getAdWebViewClient().setDefaultPosition(x, y);
    }
}
