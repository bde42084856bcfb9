package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.client.api.loader.LoaderComponents;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzyx;

/**
 * Creates the ad web view of one response (AsyncRenderer): sized by the ad size, configured by the
 * response's NetworkClient and AdResponse, through WebViewFactory2 as the app's other web views.
 */
public final class AdViewFactory {
    private final Context context;
    private final zzbbq versionInfo;
    @Nullable
    private final AuthProvider authProvider;
    private final TouchEventTracker touchTracker;
    @Nullable
    private final LoaderComponents loaderComponents;
    private final ClientConfig clientConfig;

    /**
     * TaskFactory2's eight inputs. The WebViewFactory2 instance is not kept (its createWebView is static) and the delayed
     * trigger is not kept either (chosen: createWebView has no slot for it).
     */
    public AdViewFactory(WebViewFactory2 webViewFactory, Context context, @Nullable AuthProvider authProvider,
            TouchEventTracker touchTracker, zzbbq versionInfo, @Nullable LoaderComponents loaderComponents,
            ClientConfig clientConfig, DelayedTrigger delayedTrigger) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.authProvider = authProvider;
        this.touchTracker = touchTracker;
        this.loaderComponents = loaderComponents;
        this.clientConfig = clientConfig;
    }

    /** Chosen as AdInspectorController's web view: no version string, custom tabs or debug mode. */
    public final AdWebView2 createView(zzyx adSize, NetworkClient config, AdResponse response) throws zzbgq {
        return WebViewFactory2.createWebView(this.context, RequestMode.fromConfig(adSize), "", false, false,
                this.authProvider, this.touchTracker, this.versionInfo, null, null, this.loaderComponents,
                this.clientConfig, config, response);
    }

    /** AdViewRenderer's form: the same web view; chosen: nothing of the request is read, no response info is set. */
    public final AdWebView2 createAdWebView(zzyx adSize, NetworkClient config, AdAdapter request) throws zzbgq {
        return createView(adSize, config, null);
    }
}
