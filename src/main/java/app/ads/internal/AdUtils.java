/*
 * Static helpers for an ad view layer: dp and pixel conversion, banner sizing from display
 * metrics, placeholder views drawn into empty containers, device and Play services checks,
 * digest-based identifiers, stack trace masking, and building a report URL that is passed to a
 * callback. Most members are static; the one piece of instance state is the display density that
 * toDpCached caches lazily. findLoadAdCaller compares stack frames against the class names held in
 * the static fields to find which class called loadAd. The hashed device id is built from
 * isGenericDevice and digestString working together.
 */
package app.ads.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzyx;

import ads.client.api.AdSize;
import app.ads.loader.AdLoader;
import api.common.certs.PlayServicesAvailability;
import app.util.core.Marked;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.UUID;

public final class AdUtils {

    /**
     * Cached screen density, where -1 means not yet read; toDpCached fills it at most once, under
     * the instance lock.
     */
    private float density = -1.0f;
    /**
     * Created at class load on the main looper, so anything posted through it runs on the UI
     * thread no matter which thread posts it.
     */
    public static final Handler mainHandler = new DispatchHandler(Looper.getMainLooper());

    /**
     * findLoadAdCaller compares these names case-insensitively against stack frames whose method
     * is loadAd; several of the fields resolve to the same class.
     */
    private static final String adViewClassName = AdViewController.class.getName();
    private static final String inAppAdClassName = AdLoader.class.getName();
    private static final String adManagerViewClassName = AdViewController.class.getName();
    private static final String nativeAdClassName = RemoteAdLoader.class.getName();
    private static final String searchAdViewClassName = AdViewController.class.getName();
    private static final String rewardedAdClassName = ads.request2.AdLoader.class.getName();

    public static final int dpToPx(final DisplayMetrics displayMetrics, final int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is multiplied by density and the int cast
        // truncates: 3 dp at density 2.625 is 7.875, returned as 7.
        return (int) TypedValue.applyDimension(1, dp, displayMetrics);
    }

    public static final int pxToDp(final DisplayMetrics displayMetrics, final int px) {
        // Rounds instead of truncating: 100 px at density 2.625 is 38.1, giving 38.
        return Math.round(((float) px) / displayMetrics.density);
    }

    public static final int dpToPxFromContext(final Context context, final int dp) {
        return AdUtils.dpToPx(context.getResources().getDisplayMetrics(), dp);
    }

    // Screen height in dp for the given orientation (0 means the current one), or -1 if unknown
    public static int getScreenHeightDp(final Context context, final int orientation) {
        // Returns -1 at any point where a context, resources, metrics or configuration is
        // unavailable; getAdSizeForWidth turns -1 into AdSize.INVALID.
        if (context == null) {
            return -1;
        }
        // Uses the application context's resources when there is one and falls back to the given
        // context otherwise.
        final Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        if (resources == null) {
            return -1;
        }
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return -1;
        }
        final Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return -1;
        }
        final int currentOrientation = configuration.orientation;
        // If the requested orientation matches the current one, or 0 was passed, the current
        // height is used. Otherwise the current width is used, because the other orientation's
        // height is this one's width.
        if ((orientation == 0 ? currentOrientation : orientation) == currentOrientation) {
            // Example: 2400 px high at density 3 gives 800 dp.
            return Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }
        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }

    public static AdSize getAdSizeForWidth(final Context context, final int width, final int ignored, final int orientation) {
        final int screenHeight = getScreenHeightDp(context, orientation);
        if (screenHeight == -1) {
            return AdSize.INVALID;
        }
        // Caps the height at 15% of screen height and never above 90: a 640 dp screen gives 96,
        // which is capped to 90, while a 300 dp screen gives 45.
        final int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
        final int height;
        // Height follows the 728x90, 468x60 or 320x50 aspect ratio depending on the width band,
        // with fixed heights of 81 and 68 in the two gaps between bands.
        if (width > 655) {
            height = Math.round(width / 728.0f * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0f * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0f * 50.0f);
        }
        // Clamps to at most maxHeight and at least 50. Width 360 falls in the last band,
        // 360/320*50 = 56.25 rounds to 56, giving 360x56; on a 300 dp screen maxHeight is 45, so
        // the floor of 50 wins.
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }

    /**
     * Uses double-checked lazy loading: the first call reads the default display's metrics inside
     * the lock and later calls reuse density. If there is no window manager it returns 0 without
     * caching, so the next call tries again.
     */
    public final int toDpCached(final Context context, final int px) {
        if (density < 0) {
            synchronized (this) {
                if (density < 0) {
                    final WindowManager windowManager = ((WindowManager) context.getSystemService("window"));

                    if (windowManager == null) {
                        return 0;
                    }

                    final Display display = windowManager.getDefaultDisplay();
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);
                    density = displayMetrics.density;
                }
            }
        }
        // Example: 300 px at density 3 gives 100.
        return Math.round(((float) px) / density);
    }

    /**
     * Draws a frame filled with the text color, holding a centered label whose background is the
     * background color. The label is 3 dp smaller in each dimension, so the frame shows as a thin
     * border. The frame is added with adSize.o0OoOo0 as width and adSize.Oooooo as height.
     */
    private static final void addPlaceholderView(final ViewGroup target, final zzyx adSize,
            @Nullable final String reason, final int text, final int background) {
        // If the container already has a child, nothing is added, so repeated calls never stack
        // placeholders.
        if (target.getChildCount() != 0) {
            return;
        }

        final Context context = target.getContext();
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(reason);
        textView.setTextColor(text);
        textView.setBackgroundColor(background);
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(text);
        final int textMargin = dpToPxFromContext(context, 3);
        final FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(adSize.o0OoOo0 - textMargin, adSize.Oooooo - textMargin, Gravity.CENTER);
        frameLayout.addView(textView, layoutParams);
        target.addView(frameLayout, adSize.o0OoOo0, adSize.Oooooo);
    }

    public final void showErrorPlaceholder(final ViewGroup target, final zzyx adSize,
            @Nullable final String reason, @Nullable final String html) {
        // html is only logged and never displayed; the placeholder shows reason as red text on
        // black inside a red frame.
        if (html != null) {
            Logger3.error(html);
        }

        addPlaceholderView(target, adSize, reason, Color.RED, Color.BLACK);
    }

    public final void showAdsByGooglePlaceholder(final ViewGroup target, final zzyx adSize,
            @Nullable final String reason) {
        // Always shows the fixed label as black text on white inside a black frame; the reason
        // argument does not reach the view.
        addPlaceholderView(target, adSize, "Ads by Google", Color.BLACK, Color.WHITE);
    }

    public final void sendGmobAppsRequest(
            final Context context,
            @Nullable final String appName,
            final String appId,
            final Bundle pairs,
            final boolean asap) {
        // Delegates with a fixed event id and a ThreadLauncher built around this instance as the
        // callback.
        sendGmobRequest(context, appName, "gmob-apps", pairs, true, new ThreadLauncher(this));
    }

    @Nullable
    public static final String getHashedAndroidId(final Context context) {
        // With no content resolver, no stored ID, or a generic device, the literal "emulator" is
        // digested instead, so all such devices share one value. The result is null if digesting
        // fails.
        final ContentResolver contentResolver = context.getContentResolver();
        final String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
        return AdUtils.digestString(androidId == null || AdUtils.isGenericDevice() ? "emulator" : androidId);
    }

    public static final boolean isPlayServicesCompatible(final Context context) {
        // Both codes 0 and 2 count as compatible here, while isGoogleServicesAvailable accepts
        // only 0.
        final int code = PlayServicesAvailability.getInstance().getAvailabilityCode(context, 12451000);
        return code == 0 || code == 2;
    }

    public static final boolean isGoogleServicesAvailable(final Context context, final int minApkVersion) {
        return PlayServicesAvailability.getInstance().getAvailabilityCode(context, minApkVersion) == 0;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Marked
    public static boolean startsWithPrefix(final String ad) {
        // Returns true only for a non-empty string that starts with the configured prefix, which
        // is read again on every call.
        return !TextUtils.isEmpty(ad) && ad.startsWith(ConfigHolder.adPrefix.get());
    }

    public static final boolean isGenericDevice() {
        return Build.DEVICE.startsWith("generic");
    }

    @Nullable
    public static String digestString(final String aString) {
        // Makes at most two attempts: NoSuchAlgorithmException moves on to the next attempt,
        // ArithmeticException stops at once, and either way null comes back. aString must be
        // non-null, which getHashedAndroidId ensures.
        for (int i = 0; i < 2; i++) {
            try {
                final MessageDigest messageDigest = MessageDigest.getInstance("");
                messageDigest.update(aString.getBytes());
                // Signum 1 reads the digest bytes as a non-negative number before formatting.
                return String.format(Locale.US, "", new BigInteger(1, messageDigest.digest()));
            } catch (final NoSuchAlgorithmException ignored) {
            } catch (final ArithmeticException ignored2) {
                break;
            }
        }
        return null;
    }

    public static String generateRandomId() {
        final UUID uniqueIdentifier = UUID.randomUUID();

        long uuid = uniqueIdentifier.getLeastSignificantBits();
        byte[] uuidBytes = BigInteger.valueOf(uuid).toByteArray();

        long uuid2 = uniqueIdentifier.getMostSignificantBits();
        byte[] uuidBytes2 = BigInteger.valueOf(uuid2).toByteArray();

        // The fallback id is the low half's two's-complement bytes read as an unsigned decimal; it
        // is used only if no digest can be made.
        final BigInteger bigInt = new BigInteger(1, uuidBytes);
        String adId = bigInt.toString();

        int tries = 0;
        // Both passes run even after a success; they hash the same bytes, so the second pass gives
        // the same id.
        while (tries < 2) {
            tries++;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("");
                messageDigest.update(uuidBytes);
                messageDigest.update(uuidBytes2);

                byte[] dataBytes = new byte[8];
                // Keeping only the first 8 digest bytes makes the id fit in 64 unsigned bits,
                // which is at most 20 decimal digits.
                System.arraycopy(messageDigest.digest(), 0, dataBytes, 0, 8);

                final BigInteger digestValue = new BigInteger(1, dataBytes);
                adId = digestValue.toString();
            } catch (final NoSuchAlgorithmException ignored) {
            }
        }

        return adId;
    }

    @Nullable
    public static Throwable filterStackTrace(final Throwable throwable) {
        if (ConfigHolder.filterStackTrace.get()) {
            return throwable;
        }

        // push adds each cause to the front, so pop yields the root cause first; each kept level
        // then wraps the previously kept one, preserving outer-to-inner order.
        final LinkedList<Throwable> reversed = new LinkedList<>();
        Throwable currentThrowable = throwable;
        while (currentThrowable != null) {
            reversed.push(currentThrowable);
            currentThrowable = currentThrowable.getCause();
        }

        Throwable result = null;
        while (!reversed.isEmpty()) {
            currentThrowable = reversed.pop();
            final StackTraceElement[] stackTrace = currentThrowable.getStackTrace();
            boolean foundAtLeastOneAdComponent = false;

            final ArrayList<StackTraceElement> filteredStack = new ArrayList<>();

            // The first frame carries the original class name, which would otherwise be lost
            // because the rebuilt objects are plain Throwables.
            filteredStack.add(new StackTraceElement(
                    currentThrowable.getClass().getName(), "<filtered>", "<filtered>", 1));

            for (final StackTraceElement element : stackTrace) {
                final String className = element.getClassName();

                // Prefixed frames are kept and mark the level as worth keeping. android. and java.
                // frames are kept without marking it. Every other frame is replaced by a
                // placeholder, so the frame count is preserved.
                if (startsWithPrefix(className)) {
                    filteredStack.add(element);
                    foundAtLeastOneAdComponent = true;
                } else if (!TextUtils.isEmpty(className)
                        && (className.startsWith("android.") || className.startsWith("java."))) {
                    filteredStack.add(element);
                } else {
                    filteredStack.add(new StackTraceElement(
                            "<filtered>", "<filtered>", "<filtered>", 1));
                }
            }

            // Levels with no prefixed frame are dropped along with their messages. For example, A
            // caused by B caused by C, where only A and C have prefixed frames, becomes A' caused
            // by C'.
            if (foundAtLeastOneAdComponent) {
                if (result == null) {
                    result = new Throwable(currentThrowable.getMessage());
                } else {
                    result = new Throwable(currentThrowable.getMessage(), result);
                }
                result.setStackTrace(filteredStack.toArray(new StackTraceElement[0]));
            }
        }

        return result;
    }

    public static final void sendGmobRequest(
            final Context context,
            @Nullable final String appName,
            final String eventId,
            final Bundle pairs,
            final boolean asap,
            final ResultCallback4 callback) {
        // The package name comes from the application context when there is one.
        final Context applicationContext = context.getApplicationContext();
        final Context effectiveContext = applicationContext != null ? applicationContext : context;

        // Writes into the caller's bundle, so these entries remain in pairs after the call.
        pairs.putString("", Build.VERSION.RELEASE);
        pairs.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        pairs.putString("appid", effectiveContext.getPackageName());

        String versionName = appName;
        // With no appName, the APK version number reported by PlayServicesAvailability is used as
        // the version text; 23 is only a capacity hint for the builder.
        if (versionName == null) {
            final int version = PlayServicesAvailability.getInstance().getApkVersion(context);
            versionName = new StringBuilder(23).append(version).append("").toString();
        }

        pairs.putString("", versionName);

        // The path starts with //, so the scheme followed by the path renders as an ordinary https
        // address with a host, even though no authority is set.
        final Uri.Builder path = new Uri.Builder()
                .scheme("https")
                .path("//pagead2.googlesyndication.com/pagead/gen_204")
                .appendQueryParameter("", "gmob-apps");

        // Every bundle key becomes a query parameter read with getString, including the entries
        // added above.
        for (final String key : pairs.keySet()) {
            path.appendQueryParameter(key, pairs.getString(key));
        }

        // The URL is handed to the callback rather than returned; what is sent, and when, is up to
        // the callback.
        callback.onResult(path.toString());
    }

    @Marked
    @Nullable
    public static final String findLoadAdCaller(final StackTraceElement[] trace, @Nullable String packageName) {
        String caller = null;

        // Stops one frame early so that trace[i + 1] always exists; as a result, a loadAd frame in
        // the last slot is never matched.
        for (int i = 0; i < trace.length - 1; i++) {
            final StackTraceElement element = trace[i];
            final String className = element.getClassName();
            if ("loadAd".equalsIgnoreCase(element.getMethodName())
                    && (AdUtils.adViewClassName.equalsIgnoreCase(className)
                    || AdUtils.inAppAdClassName.equalsIgnoreCase(className)
                    || AdUtils.adManagerViewClassName.equalsIgnoreCase(className)
                    || AdUtils.nativeAdClassName.equalsIgnoreCase(className)
                    || AdUtils.searchAdViewClassName.equalsIgnoreCase(className)
                    || AdUtils.rewardedAdClassName.equalsIgnoreCase(className))) {
                caller = trace[i + 1].getClassName();
                break;
            }
        }

        if (packageName != null) {
            final StringTokenizer st = new StringTokenizer(packageName, ".");
            final StringBuilder sb = new StringBuilder();

            // Keeps at most three dot-separated segments: com.example.app.feature becomes
            // com.example.app, because mark allows two more tokens after the first.
            if (st.hasMoreElements()) {
                sb.append(st.nextToken());
                int mark = 2;
                while (mark-- > 0 && st.hasMoreElements()) {
                    sb.append(".").append(st.nextToken());
                }
                packageName = sb.toString();
            }

            if (caller != null) {
                // A caller inside the app's own package yields null; only a caller from another
                // package is reported.
                return caller.contains(packageName) ? null : caller;
            }
        }
        return null;
    }
}
