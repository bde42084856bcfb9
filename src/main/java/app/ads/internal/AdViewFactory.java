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
    @Nullable
    private final LoaderComponents loaderComponents;

    public AdViewFactory(Context context, zzbbq versionInfo, @Nullable AuthProvider authProvider,
            @Nullable LoaderComponents loaderComponents) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.authProvider = authProvider;
        this.loaderComponents = loaderComponents;
    }

    /** Chosen as AdInspectorController's web view: no version string, custom tabs or debug mode. */
    public final AdWebView2 createView(zzyx adSize, NetworkClient config, AdResponse response) throws zzbgq {
        return WebViewFactory2.createWebView(this.context, RequestMode.fromConfig(adSize), "", false, false,
                this.authProvider, null, this.versionInfo, null, null, this.loaderComponents,
                ClientConfig.create(), config, response);
    }

    /** AdViewRenderer's form: the same web view; chosen: nothing of the request is read, no response info is set. */
    public final AdWebView2 createAdWebView(zzyx adSize, NetworkClient config, AdAdapter request) throws zzbgq {
        return createView(adSize, config, null);
    }
}
