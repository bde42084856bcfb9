/*
 * Static helpers for device identity, unit and screen measurements, locale, version and
 * connectivity checks, reading bundled assets, building request values, an SSL error prompt for a
 * WebView, a store-page link and analytics logging. None of the methods keep state between calls.
 * Within the class, isTestMode is consulted by getAndroidId and isNotTestMode, and
 * getRequestParams reads the saved cookie from VodPrefs. Several methods catch their own
 * exceptions and return null, an empty string, 0 or false instead of throwing, so callers must
 * check for those values.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import cn.dorrivio.vod.bean.PageResult;
import cn.dorrivio.vod.bean.TypeBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * app utils
 */
public class AppUtils {
    public static String getAndroidId(Context context){
        // The fixed id is reached only when isTestMode returns true, which the current isTestMode
        // never does, so callers get the value read below.
        if(isTestMode()){
            return "04a79f91d7c4641f";
        }
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Converts density-independent pixels to physical pixels, adding 0.5 before the int cast to
     * round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(Context context, float dps){
        return (int)((dps * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
    /**
     * Builds a new map on each call holding the current time in epoch milliseconds as a decimal
     * string and the cookie last stored by VodPrefs.saveCookie. The cookie value is null if none
     * was ever saved, which HashMap accepts. Callers may add to the returned map freely.
     */
    public static Map<String,String> getRequestParams(){
        Map<String,String> headers = new HashMap<>();
        String time =  System.currentTimeMillis() + "";
        headers.put("timestamp", time);
        headers.put("cookie", VodPrefs.getCookie());
        return headers;
    }

    /**
     * Reads the bundled asset home_cache.json fully into memory in 4 KB chunks, decodes it with
     * the platform default charset, parses it as a PageResult of TypeBean and returns its inner
     * list. Any failure, such as a missing asset, malformed JSON or a null data section, is caught
     * and logged, and null is returned.
     */
    public static List<TypeBean> loadCachedHomeTypes(Context context) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open("home_cache.json");
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            String jsonString = new String(outputStream.toByteArray());
            PageResult<TypeBean> pageResult = JSON.parseObject(jsonString, new TypeReference<PageResult<TypeBean>>() {
            });
            return pageResult.getData().getList();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether parsing succeeded or not, so both streams are closed on every path that
            // opened them.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Returns the whole text of an asset with line breaks removed, since readLine strips
     * terminators and lines are appended directly: lines "a" and "b" become "ab". The result is
     * trimmed at both ends.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder content = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        InputStreamReader isr = null;
        BufferedReader bufReader = null;
        String line;
        try {
            isr = new InputStreamReader(assetManager.open(fileName));
            bufReader = new BufferedReader(isr);
            while ((line = bufReader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Clears any partly read text so a read failure yields an empty string rather than a
            // truncated one.
            content.delete(0, content.length());
        } finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
                if (isr != null) {
                    isr.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content.toString().trim();
    }
    /**
     * Height in pixels of the default display, as reported through this activity's window manager.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    public static Locale getLocale(Context context) {
        Locale locale;
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; earlier versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }
    /**
     * Width in pixels of the default display, taken from the context's window service.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own status_bar_height dimension; an identifier of 0 means it was
        // not found.
        int result = res.getIdentifier("status_bar_height", "dimen", "android");
        if (result > 0) {
            return res.getDimensionPixelSize(result);
        }
        // Fallback of 25 dp, rounded up to whole pixels: at density 2.75 that is 68.75, giving 69.
        return (int) Math.ceil((25 * res.getDisplayMetrics().density));
    }

    /**
     * Returns a fixed version string; the context is not used.
     */
    public static String getVersionName(Context context) {
        return "1.8";
    }

    /**
     * Reads this app's installed version code; if the package manager cannot find the package, the
     * error is logged and 0 is returned.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
    // Test mode is switched off in this build.
    public static boolean isTestMode(){
        return false;
    }
    /**
     * Inverse of isTestMode, for callers that branch on the normal case.
     */
    public static boolean isNotTestMode(){
        return !isTestMode();
    }
    /**
     * Reports whether the active network is connected, using the application context's
     * connectivity service. It returns false when that service is unavailable, no network is
     * active, or any exception is thrown.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == cm) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Asks the user whether to proceed past an SSL certificate error raised in a WebView and
     * passes the answer to the handler. Nothing is shown if the WebView or its context is missing
     * or the hosting activity is finishing.
     */
    public static void showSslErrorDialog(WebView webView, SslErrorHandler handler, SslError error) {
        if (webView == null || webView.getContext() == null) {
            return;
        }
        try {
            // If the context is not an Activity the cast throws, the exception is ignored and the
            // dialog is still shown.
            if (((Activity) webView.getContext()).isFinishing()) {
                return;
            }
        } catch (Exception e) {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        String message = "SSL Certificate error.";
        // Picks a message for the four named error kinds; any other primary error keeps the
        // generic text set above.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        message += " Do you want to continue anyway?";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Re-checks the WebView and its context; if either is missing, the handler is not
                // called and the dialog is not dismissed here.
                if (webView == null || webView.getContext() == null) {
                    return;
                }
                if (handler != null) {
                    // Lets the WebView continue loading despite the certificate error.
                    handler.proceed();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (webView == null || webView.getContext() == null) {
                    return;
                }
                if (handler != null) {
                    // Makes the WebView abandon the load that raised the error.
                    handler.cancel();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Opens this app's Play Store details page, built from its package name, through an
     * ACTION_VIEW intent; if starting it fails, for example because nothing can handle the intent,
     * the exception is logged and nothing else happens.
     */
    public static void openStorePage(Activity activity) {
        try {
            String appId = activity.getPackageName();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a named event with its parameter bundle to Firebase Analytics through the shared
     * instance for the context.
     */
    public static void logAnalyticsEvent(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }
}
