/*
 * Collects ad loader settings in two builders and turns them into a PublisherAdLoader. The request
 * builder takes the ad unit id, size, view options, listener and parameters, while the list
 * provider takes the ad listeners and custom templates. getAdOptions must come after the setters,
 * because it builds the list provider, copies its present types and item names into the request
 * and fills in a default size when none was set. The failure callback is kept on its own and
 * passed straight to the loader.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

import app.util.core.Marked;

public final class PublisherAdLoaderBuilder extends AdLoaderBase {

	private final Context context;
	private AdLoadFailureCallback failureCallback;
	private final AdsComponent adsComponent;
	@Marked
	public final AdRequestBuilder9 requestBuilder = new AdRequestBuilder9();
	@Marked
	public final AdLoaderBuilder3 listProvider = new AdLoaderBuilder3();

	/**
	 * The ad unit id is set on the request builder during construction, so it is present before
	 * any other setter runs.
	 */
	public PublisherAdLoaderBuilder(AdsComponent adsComponent, Context context, String str) {
		this.adsComponent = adsComponent;
		this.requestBuilder.setAdUnitId(str);
		this.context = context;
	}

	@Override
	public final AdLoadCallback2 getAdOptions() {
		// The built config is used twice: its present types and item names become the request's
		// keywords and secondary keywords, and the config itself is handed to the loader.
		ServiceConfig HostCookieManager = this.listProvider.build();
		this.requestBuilder.setKeywords(HostCookieManager.getPresentTypes());
		this.requestBuilder.setSecondaryKeywords(HostCookieManager.getItemNames());
		AdRequestBuilder9 builder = this.requestBuilder;
		// Fall back to a default ad size when none was set
		if (builder.getAdSize() == null) {
			this.requestBuilder.setAdSize(zzyx.OooOoO0());
		}
		// The failure callback is still null if setAdErrorListener was never called, and it is
		// passed on as it is.
		return new PublisherAdLoader(this.context, this.adsComponent, this.requestBuilder, HostCookieManager, this.failureCallback);
	}

	@Override
	public final void setAdErrorListener(AdLoadFailureCallback callback) {
		this.failureCallback = callback;
	}

	@Override
	public final void setAdClickListener(AdServiceCallback2 callback) {
		this.listProvider.nativeOptions(callback);
	}

	@Override
	public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
		this.requestBuilder.setPublisherOptions(publisherAdViewOptions);
	}

	@Override
	public final void setOnAdLoadedListener(UnifiedNativeAdLoadedListener listener) {
		this.listProvider.appEventListener(listener);
	}

	@Override
	public final void setOnAdFailedListener(CustomEventListener listener) {
		this.listProvider.adListener(listener);
	}

	@Override
	public final void setOnTouchListener(IOnAppInstallAdLoadedListener listener) {
		this.listProvider.contentAdListener(listener);
	}

	@Override
	public final void loadAdWithSize(PublisherAdViewLoadedListener publisherAdViewLoadedListener, zzyx adSize) {
		// The listener and the size are set together, so a later getAdOptions keeps this size
		// instead of filling in the default.
		this.listProvider.setUnifiedAdListener(publisherAdViewLoadedListener);
		this.requestBuilder.setAdSize(adSize);
	}

	@Override
	public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
		this.requestBuilder.setAdManagerOptions(adManagerAdViewOptions);
	}

	@Override
	public final void setAppEventCallback(ConnectingClient client) {
		this.requestBuilder.setListener(client);
	}

	@Override
	public final void setNativeAdOptions(zzamv options) {
		this.requestBuilder.setCorrelator(options);
	}

	@Override
	public final void setAdLoaderOptions(zzagy options) {
		this.requestBuilder.setCustomParams(options);
	}

	@Override
	public final void addCustomAdLoader(String str, CustomTemplateAdLoadedListener customTemplateAdLoadedListener, @Nullable CustomClickListener customClickListener) {
		this.listProvider.addCustomTemplate(str, customTemplateAdLoadedListener, customClickListener);
	}
}
