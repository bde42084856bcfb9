/*
 * Gives the fallback platform behaviour that forSdkLevel hands out below level 17, and the base
 * that the level-specific helpers build on. It returns fixed defaults, reads system settings,
 * wraps bitmaps, sets up WebView settings and gets a CookieManager. Callers take one instance from
 * forSdkLevel and call its methods instead of checking the API level themselves. For example,
 * DisplayCutoutHelper, returned from level 28 up, overrides onActivityCreated.
 */
package ads.compat;

import app.ads.internal.AdWebView2;
import app.ads.internal.AttachHandler;
import app.ads.internal.ClientConfig;
import app.ads.internal.ConstructorMarker;
import app.ads.internal.FieldTypes;
import app.ads.internal.Logger3;
import app.ads.internal.TargetedWebViewClient;

import ads.client.api.loader.ServiceLocator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Map;

@TargetApi(16)
public class PlatformHelper {

    /**
     * True when the process uid is 1000 or 0, Android's system and root uids.
     */
    public static final boolean isRootOrSystem() {
        final int uid = android.os.Process.myUid();
        return uid == 1000 || uid == 0;
    }

    private PlatformHelper() {
    }

    public PlatformHelper(ConstructorMarker tag) {
    }

    public int getVersion() {
        return 1;
    }

    public int getCompatLevel() {
        return 5;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void prepareWebView(Context context) {
    }

    public String getUserAgent(Context context) {
        return "";
    }

    /**
     * flag and density are ignored at this level. The bitmap is wrapped with the context's
     * resources, which supply its display density.
     */
    public Drawable createBitmapDrawable(Context context, Bitmap bitmap, boolean flag, float density) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Returns null for system or root uids, or when creation throws.
     * CookieSyncManager.createInstance runs before CookieManager.getInstance, and any failure is
     * logged and reported under the "ApiLevelUtil.getCookieManager" tag, so callers must handle
     * null.
     */
    public CookieManager getCookieManager(Context context) {
        if (!isRootOrSystem()) {
            try {
                CookieSyncManager.createInstance(context);
                return CookieManager.getInstance();
            } catch (Throwable e) {
                Logger3.warn("Failed to obtain CookieManager.", e);
                ServiceLocator.getDateFormatter().reportException(e, "ApiLevelUtil.getCookieManager");
                return null;
            }
        } else {
            return null;
        }
    }

    /** The alert dialog theme; 0 lets AlertDialog.Builder take the activity's own. */
    public int getAlertDialogTheme() {
        return 0;
    }

    public AttachHandler createRequestHandler(AdWebView2 view, ClientConfig config, boolean flag) {
        return new TargetedWebViewClient(view, config, flag);
    }

    public long getUnsupportedValue() {
        return -1L;
    }

    /**
     * Reports ENUM_UNKNOWN whatever the arguments, because this level does not query mobile data.
     */
    public FieldTypes isMobileDataEnabled(Context context, TelephonyManager manager) {
        return FieldTypes.ENUM_UNKNOWN;
    }

    /**
     * Both readers return the raw Settings.System integer, with 0 when the setting is absent, so
     * callers should treat any nonzero value as on.
     */
    public int isAirplaneModeOn(ContentResolver contentResolver) {
        return Settings.System.getInt(contentResolver, "airplane_mode_on", 0);
    }
    public int isWifiOn(ContentResolver contentResolver) {
        return Settings.System.getInt(contentResolver, "wifi_on", 0);
    }

    /**
     * Either condition is enough. A view with a window token counts as attached even if its window
     * is GONE, and a view whose window is not GONE counts even without a token.
     */
    public boolean isViewAttached(View view) {
        return (true == (view.getWindowToken() != null)
                || view.getWindowVisibility() != View.GONE);
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the MIME type, encoding and data reach the response. statusCode, reasonPhrase and
     * headers are dropped at this level.
     */
    public WebResourceResponse createResourceResponse(String mimeType,
                                                      String encoding,
                                                      int statusCode,
                                                      String reasonPhrase,
                                                      Map<String, String> headers,
                                                      InputStream data) {
        return new WebResourceResponse(mimeType, encoding, data);
    }

    public boolean shouldRecreateOnConfigChange(Activity activity,Configuration configuration) {
        return false;
    }

    /**
     * Registers a WebSettingsConfigurer for the context, then turns off cross-origin and universal
     * access from file URLs. It returns true every time.
     */
    public boolean configureWebSettings(Context context, WebSettings webSettings) {
        AdRendererRegistry.register(context, new WebSettingsConfigurer(context, webSettings));
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        return true;
    }

    /**
     * Thresholds are checked from highest to lowest, so the first match wins: 29 gives
     * DisplayCutoutHelper, 25 gives MultiWindowDetector, 22 gives LegacyWebCompat and 16 gives the
     * base class. Checking in ascending order would hand newer platforms a helper meant for older
     * ones.
     */
    public static PlatformHelper forSdkLevel(final int forVersion) {

        if (forVersion >= 28) {
            return new DisplayCutoutHelper();
        }
        if (forVersion >= 26) {
            return new TelephonyDataCompat();
        }
        if (forVersion >= 24) {
            return new MultiWindowDetector();
        }
        if (forVersion >= 21) {
            return new LegacyWebCompat();
        }
        if (forVersion >= 19) {
            return new AttachedViewCompat();
        }
        if (forVersion >= 18) {
            return new ViewabilityProbe();
        }
        if (forVersion >= 17) {
            return new WebViewSettingsCompat();
        }
        return new PlatformHelper();
    }

}
