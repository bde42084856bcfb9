/*
 * Collects ad-loading listeners in a fluent builder and turns them into a ServiceConfig. Each
 * setter stores one listener in a public field and returns this, so calls can be chained. Custom
 * templates are keyed by a string in two maps: one holds load listeners and the other holds click
 * listeners. build passes the builder itself, plus null, to the ServiceConfig constructor.
 */
package app.ads.internal;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public final class AdLoaderBuilder3 {
	public final SimpleArrayMap<String, CustomTemplateAdLoadedListener> addCustomTemplate = new SimpleArrayMap<>();
	public final SimpleArrayMap<String, CustomClickListener> build = new SimpleArrayMap<>();
	public CustomEventListener adListener;
	public IOnAppInstallAdLoadedListener contentAdListener;
	public UnifiedNativeAdLoadedListener appEventListener;
	public PublisherAdViewLoadedListener setUnifiedAdListener;
	public AdServiceCallback2 nativeOptions;

	/**
	 * Calling again with the same key replaces the load listener. A null click listener leaves in
	 * place any click listener stored earlier for that key.
	 */
	public final AdLoaderBuilder3 addCustomTemplate(String str,
			CustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener,
			@Nullable CustomClickListener onCustomClickListener) {
		addCustomTemplate.put(str, onCustomTemplateAdLoadedListener);
		if (onCustomClickListener != null) {
			build.put(str, onCustomClickListener);
		}
		return this;
	}

	public final ServiceConfig build() {
		ServiceConfig initialConfig = new ServiceConfig(this, null);
		return initialConfig;
	}

	public final AdLoaderBuilder3 adListener(CustomEventListener listener) {
		this.adListener = listener;
		return this;
	}

	public final AdLoaderBuilder3 contentAdListener(IOnAppInstallAdLoadedListener listener) {
		this.contentAdListener = listener;
		return this;
	}

	public final AdLoaderBuilder3 appEventListener(UnifiedNativeAdLoadedListener listener) {
		this.appEventListener = listener;
		return this;
	}

	public final AdLoaderBuilder3 setUnifiedAdListener(PublisherAdViewLoadedListener listener) {
		this.setUnifiedAdListener = listener;
		return this;
	}

	public final AdLoaderBuilder3 nativeOptions(AdServiceCallback2 callback) {
		this.nativeOptions = callback;
		return this;
	}
}
