/*
 * Builds ACTION_VIEW intents for a URI and finds which installed activity would handle them by
 * default, so a caller can target that activity directly. resolveDefaultBrowser queries all
 * matching activities and the system's preferred one, then reports the preferred one only if it is
 * among the matches. withComponent then copies the intent and pins it to the chosen activity.
 * Failures during resolution are reported rather than thrown.
 */
package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import ads.client.api.loader.ServiceLocator;

import app.util.core.Marked;

import java.util.ArrayList;
import java.util.List;

@Marked
public final class BrowserIntentUtil {
    public static final Intent buildViewIntent(Uri uri, Context context, AuthProvider cb, View view) {
        // A null URI yields a null intent, so callers must check before resolving or starting it.
        if (uri == null) return null;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent be started from a non-Activity Context, which Android otherwise
        // rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    @Marked
    public static final ResolveInfo findDefaultBrowser(Intent intent, Context context, AuthProvider cb, View view) {
        // Passes a throwaway list, so callers get only the default match and not the full result
        // set.
        return resolveDefaultBrowser(intent, new ArrayList<>(), context, cb, view);
    }

    // Returns the default handler only if it is among the matching activities; all matches go into resolvedList.
    @Marked
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList<ResolveInfo> resolvedList, Context context, AuthProvider cb, View view) {
        ResolveInfo defaultResolved = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // With no PackageManager the method returns null before touching resolvedList.
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> resolveList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo defaultResolve = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // When several apps match and none is preferred, Android's resolveActivity typically
            // returns the system chooser, whose name is not among the matches, so the result stays
            // null.
            if (resolveList != null && defaultResolve != null) {
                for (int index = 0; index < resolveList.size(); index++) {
                    ResolveInfo resolvedEntry = resolveList.get(index);
                    // Matches by activity class name only, not by package.
                    if (defaultResolve.activityInfo.name.equals(resolvedEntry.activityInfo.name)) {
                        defaultResolved = defaultResolve;
                        break;
                    }
                }
            }
            resolvedList.addAll(resolveList);
        } catch (Throwable th) {
            ServiceLocator.getDateFormatter().reportException(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return defaultResolved;
    }

    public static final Intent withComponent(Intent intent, ResolveInfo resolveInfo, Context context, AuthProvider cb, View view) {
        // Copies the intent so the caller's original stays unpinned; setClassName makes the system
        // start exactly that activity instead of resolving again.
        Intent newIntent = new Intent(intent);
        newIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        return newIntent;
    }
}
