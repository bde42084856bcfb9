/*
 * Forwards H5 ad messages to a lazily created remote bridge. sendMessage first filters the URL
 * through isAllowedUrl, which checks a config flag, a maximum length, and the scheme, host and
 * path. It then creates the bridge on first use and passes the message on. flush sends an ad event
 * through the same bridge when the flag is on. Remote failures are logged rather than thrown.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.ads.webview.UrlCallback;
import app.client.events.Preconditions3;

@RequiresApi(api = 21)
public final class H5MessageBridge {
    private final Context context;
    private final UrlCallback options;
    @Nullable
    private AdEventCallback2 remoteBridge;

    public H5MessageBridge(Context context2, UrlCallback iOnH5AdsEventListener) {
        // Construction fails on API levels below 21, matching the RequiresApi annotation, and both
        // arguments must be non-null.
        Preconditions3.checkState(Build.VERSION.SDK_INT >= 21, "Android version must be Lollipop or higher");
        Preconditions3.checkNotNull(context2);
        Preconditions3.checkNotNull(iOnH5AdsEventListener);
        this.context = context2;
        this.options = iOnH5AdsEventListener;
    }

    /**
     * The feature flag is checked before the null check, so a null URL only throws when the flag
     * is on. With a configured maximum of 100, for example, a 101-character URL is logged and
     * rejected.
     */
    public static final boolean isAllowedUrl(String url) {
        SignalKeys<Boolean> flag = H5Flags.enabled;
        if (!ConfigManager.getInstance().get(flag).booleanValue()) {
            return false;
        }
        Preconditions3.checkNotNull(url);
        int length = url.length();
        SignalKeys<Integer> flag2 = H5Flags.maxLength;
        if (length > ConfigManager.getInstance().get(flag2).intValue()) {
            Logger3.debug("H5 GMSG exceeds max length");
            return false;
        }
        Uri parse = Uri.parse(url);
        return "".equals(parse.getScheme()) && "mobileads.google.com".equals(parse.getHost()) && "".equals(parse.getPath());
    }

    /**
     * Creates the bridge once through the service registry. If the registry returns null, the
     * field stays null and the next call tries again.
     */
    private void ensureRemoteBridge() {
        if (this.remoteBridge != null) {
            return;
        }
        this.remoteBridge = SharedServices.getServiceRegistry().createNativeAdInspector(this.context, new AdapterLoader(), this.options);
    }

    public final boolean sendMessage(String str) {
        if (!isAllowedUrl(str)) {
            return false;
        }
        ensureRemoteBridge();
        AdEventCallback2 iInstrumentationService = this.remoteBridge;
        // When the registry gave no bridge, nothing is sent and the message is reported as not
        // sent.
        if (iInstrumentationService == null) {
            return false;
        }
        try {
            iInstrumentationService.onErrorMessage(str);
        } catch (RemoteException e) {
            Logger3.warn("#007 Could not call remote method.", e);
        }
        // True means the URL passed the filter and a bridge existed, even when the remote call
        // threw and was only logged.
        return true;
    }

    /**
     * Unlike sendMessage, this checks only the feature flag, with no URL filter, before creating
     * the bridge.
     */
    public final void flush() {
        SignalKeys<Boolean> flag = H5Flags.enabled;
        if (!ConfigManager.getInstance().get(flag).booleanValue()) {
            return;
        }
        ensureRemoteBridge();
        AdEventCallback2 iInstrumentationService = this.remoteBridge;
        if (iInstrumentationService == null) {
            return;
        }
        try {
            iInstrumentationService.onAdEvent();
        } catch (RemoteException e) {
            Logger3.warn("#007 Could not call remote method.", e);
        }
    }
}
