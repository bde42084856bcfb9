/*
 * Adds analytics identifiers to ad URLs. Both entry points look up the app instance id. They then
 * either replace a configured placeholder with it or append it as fbs_aeid, after first adding
 * gmp_app_id and fbs_aiid through addAnalyticsIds. Each added parameter goes through
 * appendQueryParam, which keeps it ahead of any adurl part. Whenever a URL is changed, a click or
 * an impression is reported to the preference store.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ads.client.api.loader.ServiceLocator;
import app.util.core.Marked;

public final class UrlUtils {
    /**
     * Returns str unchanged unless every gate passes: the skip flag is off or z is true, analytics
     * is available, str is non-empty, an instance id exists, the chosen mode's placeholder or
     * fbs_aeid check passes, and str matches the deny or the allow pattern.
     */
    public static String addAppInstanceId(String str, Context context, boolean z) {
        SignalKeys<Boolean> skipAppIdAppend = ConfigKeys.SKIP_APP_ID_APPEND;
        if (ConfigManager.getInstance().get(skipAppIdAppend).booleanValue() && !z) {
            return str;
        }
        if (!ServiceLocator.getPreferenceStore().isFirebaseAvailable(context) || TextUtils.isEmpty(str)) {
            return str;
        }
        String appInstanceId = ServiceLocator.getPreferenceStore().getAppInstanceId(context);
        if (appInstanceId == null) {
            return str;
        }
        SignalKeys<Boolean> replaceAppId = ConfigKeys.REPLACE_APP_ID;
        // Replace mode substitutes every occurrence of the placeholder, after the analytics ids
        // have been appended.
        if (ConfigManager.getInstance().get(replaceAppId).booleanValue()) {
            SignalKeys<String> appIdPlaceholder = ConfigKeys.APP_ID_PLACEHOLDER;
            String string = ConfigManager.getInstance().get(appIdPlaceholder);
            if (!str.contains(string)) {
                return str;
            }
            // The deny pattern is tested first, so a URL matching both patterns is reported as a
            // click, not an impression.
            if (ServiceLocator.getConfigReader().matchesDenyPattern(str)) {
                ServiceLocator.getPreferenceStore().reportAdClick(context, appInstanceId);
                return addAnalyticsIds(str, context).replace(string, appInstanceId);
            } else if (!ServiceLocator.getConfigReader().matchesAllowPattern(str)) {
                return str;
            } else {
                ServiceLocator.getPreferenceStore().reportAdImpression(context, appInstanceId);
                return addAnalyticsIds(str, context).replace(string, appInstanceId);
            }
        } else if (str.contains("fbs_aeid")) {
            return str;
        } else {
            if (ServiceLocator.getConfigReader().matchesDenyPattern(str)) {
                ServiceLocator.getPreferenceStore().reportAdClick(context, appInstanceId);
                return appendQueryParam(addAnalyticsIds(str, context), "fbs_aeid", appInstanceId).toString();
            } else if (!ServiceLocator.getConfigReader().matchesAllowPattern(str)) {
                return str;
            } else {
                ServiceLocator.getPreferenceStore().reportAdImpression(context, appInstanceId);
                return appendQueryParam(addAnalyticsIds(str, context), "fbs_aeid", appInstanceId).toString();
            }
        }
    }

    /**
     * Variant for Uri input that has no skip flag, no empty check and no deny or allow patterns.
     * Any change it makes is reported as a click.
     */
    public static String addAppInstanceIdToUri(Uri uri, Context context) {
        if (!ServiceLocator.getPreferenceStore().isFirebaseAvailable(context)) {
            return uri.toString();
        }
        String appInstanceId = ServiceLocator.getPreferenceStore().getAppInstanceId(context);
        if (appInstanceId == null) {
            return uri.toString();
        }
        SignalKeys<Boolean> replaceAppId = ConfigKeys.REPLACE_APP_ID;
        if (ConfigManager.getInstance().get(replaceAppId).booleanValue()) {
            SignalKeys<String> appIdPlaceholder = ConfigKeys.APP_ID_PLACEHOLDER;
            String string = ConfigManager.getInstance().get(appIdPlaceholder);
            String uri2 = uri.toString();
            if (!uri2.contains(string)) {
                return uri.toString();
            }
            ServiceLocator.getPreferenceStore().reportAdClick(context, appInstanceId);
            return addAnalyticsIds(uri2, context).replace(string, appInstanceId);
        } else if (!TextUtils.isEmpty(uri.getQueryParameter("fbs_aeid"))) {
            return uri.toString();
        } else {
            String uri3 = appendQueryParam(addAnalyticsIds(uri.toString(), context), "fbs_aeid", appInstanceId).toString();
            ServiceLocator.getPreferenceStore().reportAdClick(context, appInstanceId);
            return uri3;
        }
    }

    /**
     * For example, base p?a=1&adurl=L with key k and value v becomes p?a=1&k=v&adurl=L. The &adurl
     * form is searched first, and only its first occurrence counts. In this branch the value is
     * inserted as given.
     */
    @Marked
    public static Uri appendQueryParam(String str, String str2, String str3) {
        int indexOf = str.indexOf("&adurl");
        if (indexOf == -1) {
            indexOf = str.indexOf("?adurl");
        }
        if (indexOf != -1) {
            // Insert the parameter ahead of adurl so it is not taken as part of the landing URL.
            String substring = str.substring(0, indexOf + 1);
            String substring2 = str.substring(indexOf + 1);
            StringBuilder sb = new StringBuilder(substring);
            sb.append(str2);
            sb.append("=");
            sb.append(str3);
            sb.append("&");
            sb.append(substring2);
            return Uri.parse(sb.toString());
        }
        // Without an adurl marker, Uri.Builder appends the pair at the end and encodes it.
        Uri parse = Uri.parse(str);
        return parse.buildUpon().appendQueryParameter(str2, str3).build();
    }

    /**
     * Appends gmp_app_id and then fbs_aiid, each only when its name is absent from the string and
     * its value is non-empty.
     */
    private static String addAnalyticsIds(String str, Context context) {
        String gmpAppId = ServiceLocator.getPreferenceStore().getGmpAppId(context);
        String fbsAppInstanceId = ServiceLocator.getPreferenceStore().getAppInstanceId(context);
        String str2 = (!str.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) ? appendQueryParam(str, "gmp_app_id", gmpAppId).toString() : str;
        return (str2.contains("fbs_aiid") || TextUtils.isEmpty(fbsAppInstanceId)) ? str2 : appendQueryParam(str2, "fbs_aiid", fbsAppInstanceId).toString();
    }
}
