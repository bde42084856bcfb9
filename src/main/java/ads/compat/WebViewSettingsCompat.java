/*
 * Targets API 17 and supplies web and device helpers on top of PlatformHelper. It lets WebView
 * media play without a user gesture, resolves a user agent and caches it on the AdIdProvider
 * singleton, and refreshes that cached value from the WebView default. It also builds an
 * optionally blurred BitmapDrawable and reads the global airplane mode and Wi-Fi settings.
 * getUserAgent and prepareWebView share AdIdProvider's adId field as the cached user agent string.
 */
package ads.compat;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import app.util.core.FeatureFlags;
import app.util.core.WorldReadablePrefs;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

@TargetApi(17)
public class WebViewSettingsCompat extends PlatformHelper {
  public WebViewSettingsCompat() {
    super(null);
  }

  @Override
  public final boolean configureWebSettings(Context context, WebSettings settings) {
    // Base settings are applied first, so this override only adds the media gesture change; it
    // returns true in every case.
    super.configureWebSettings(context, settings);
    settings.setMediaPlaybackRequiresUserGesture(false);
    return true;
  }

  @Override
  public final String getUserAgent(Context context) {
    AdIdProvider ddiProvider = AdIdProvider.getInstance();
    // The user agent is resolved once and then served from adId; a null or empty value triggers
    // another resolution.
    if (TextUtils.isEmpty(ddiProvider.adId)) {
      String remoteUserAgent;
      // With the flag on, the renderer provider works from the local context alone. Otherwise a
      // remote Play services context is fetched and passed, along with the local one, to the
      // third-party provider.
      if (FeatureFlags.isEnabled()) {
        remoteUserAgent = AdRendererRegistry.resolveUserAgent(
            context, new RendererDataProvider(ddiProvider, context));
      } else {
        Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
        remoteUserAgent = AdRendererRegistry.resolveUserAgent(
            context, new ThirdPartyRendererProvider(ddiProvider, remoteContext, context));
      }
      ddiProvider.adId = remoteUserAgent;
    }
    return ddiProvider.adId;
  }

  @Override
  public final void prepareWebView(Context context) {
    AdIdProvider adIdProvider = AdIdProvider.getInstance();
    AdLogger.logVerbose("Updating user agent.");
    String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
    // Nothing is written or changed when adId already equals the platform default user agent.
    if (!defaultUserAgent.equals(adIdProvider.adId)) {
      Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
      // The stored value is only written when the flag is on or no remote context exists.
      if (FeatureFlags.isEnabled() || remoteContext == null) {
        String userAgent = WebSettings.getDefaultUserAgent(context);
        SharedPreferences.Editor editor =
            context
                .getSharedPreferences("admob_user_agent", 0)
                .edit()
                .putString("user_agent", userAgent);
        // Without a remote context the edit is applied directly; otherwise the editor and the
        // preference file name are handed to WorldReadablePrefs.
        if (remoteContext == null) {
          editor.apply();
        } else {
          WorldReadablePrefs.rejectWorldReadablePrefs(context, editor, "admob_user_agent");
        }
      }
      // adId takes the default user agent even when the preference write was skipped.
      adIdProvider.adId = defaultUserAgent;
    }
    AdLogger.logVerbose("User agent is updated.");
  }

  @Override
  public final Drawable createBitmapDrawable(
      Context context, Bitmap bitmap, boolean onetime, float blurRadius) {
    // The blur runs only for one-time use with a radius in (0, 25], the range ScriptIntrinsicBlur
    // accepts. For example, a radius of 0 or 30 returns the plain bitmap.
    if (!onetime || blurRadius <= 0.0f || blurRadius > 25.0f) {
      return new BitmapDrawable(context.getResources(), bitmap);
    }

    try {
      Bitmap blurredBitmap =
          Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
      Bitmap outputBitmap = Bitmap.createBitmap(blurredBitmap);
      final RenderScript rs = RenderScript.create(context);
      final ScriptIntrinsicBlur theIntrinsic =
          ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      final Allocation tmpIn = Allocation.createFromBitmap(rs, blurredBitmap);
      final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
      theIntrinsic.setRadius(blurRadius);
      theIntrinsic.setInput(tmpIn);
      theIntrinsic.forEach(tmpOut);
      // copyTo moves the blurred pixels into outputBitmap, after which each RenderScript object is
      // destroyed to release its native resources.
      tmpOut.copyTo(outputBitmap);
      tmpIn.destroy();
      tmpOut.destroy();
      theIntrinsic.destroy();
      rs.destroy();
      return new BitmapDrawable(context.getResources(), outputBitmap);
    } catch (RuntimeException e) {
      // A RuntimeException from any blur step falls back to a drawable of the unblurred source
      // bitmap.
      return new BitmapDrawable(context.getResources(), bitmap);
    }
  }

  @Override
  public final int isAirplaneModeOn(ContentResolver res) {
    // Returns the raw global setting, or 0 when the setting is absent; a nonzero value means the
    // mode is on.
    return Settings.Global.getInt(res, Settings.Global.AIRPLANE_MODE_ON, 0);
  }

  @Override
  public final int isWifiOn(ContentResolver res) {
    return Settings.Global.getInt(res, Settings.Global.WIFI_ON, 0);
  }
}
