/*
 * Builds a web-view-rendered AdResult for networks whose response carries render content. canLoad
 * accepts a response only when its render settings and content are both present. loadAd then
 * creates and configures the web view on the executor, builds a component around it, loads the
 * content, and maps the load result through ResultPipeline. The enabled flag is read from
 * ConfigManager once, at construction, and decides whether signalPool is handed to the options
 * setup and used by the launch action.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class AdLoaderFactory2 implements AdLoaderStrategy<AdResult> {
	private final Context context;
	private final ResultFactory resultFactory;
	private final Executor executor;
	private final AdViewFactory webViewFactory;
	private final AdAdapter adRequest;
	private final ToggleState signalPool;
	private final boolean isEnabled;
	private final zzbbq versionInfo;

	public AdLoaderFactory2(ResultFactory resultFactory, Context context, Executor executor, AdViewFactory webViewFactory, AdAdapter adRequest, zzbbq versionInfo, ToggleState signalPool) {
		this.context = context;
		this.resultFactory = resultFactory;
		this.executor = executor;
		this.webViewFactory = webViewFactory;
		this.adRequest = adRequest;
		this.versionInfo = versionInfo;
		this.signalPool = signalPool;
		SignalKeys<Boolean> enabledKey = SignalKeyConstants.ENABLED;
		// Read once here, so a config change after construction does not affect this instance.
		isEnabled = ConfigManager.getInstance().get(enabledKey).booleanValue();
	}

	@Override
	public final ListenableFuture<AdResult> loadAd(AdRefPair signalResult, NetworkClient networkClient) {
		RunnableTarget runnableTarget = new RunnableTarget();
		// Chaining off an immediate future moves all web view creation and setup onto the executor
		// instead of the caller's thread. Any exception thrown in this block fails the returned
		// future.
		ListenableFuture result = Futures.transformAsync(Futures.immediateFuture(null), input -> {
			AdWebView2 webView = webViewFactory.createAdWebView(adRequest.adSize, networkClient, signalResult.adRef.adapter);
			webView.setAdData(networkClient.adData);
			// The runnableTarget is attached here and later handed to RunnableTask.create in the
			// listener added to the result, which runs on completion whether the load succeeds or
			// fails.
			runnableTarget.attach(context, (View) webView);
			// The launch action needs the component, but the component is built from the launch
			// action. The settable future breaks that cycle: it is passed in empty and filled just
			// below, once the component exists.
			SettableFuture<BaseComponent> componentFuture = new SettableFuture<>();
			OverlayLaunchAction launchAction;
			// Chosen: the int slot is the ad's close time ("ad_close_time_ms", read nowhere else).
			BaseComponent component = resultFactory.createBinding(new AppModule(signalResult, networkClient, null), new AdsModule(launchAction = new OverlayLaunchAction(versionInfo, componentFuture, networkClient, webView, adRequest, isEnabled, signalPool), webView), new IntValue(networkClient.adCloseTimeMs));
			// The signal pool is passed only when the enabled flag is set; otherwise null goes in.
			component.getOptions().setup(webView, false, isEnabled ? signalPool : null);
			componentFuture.setValue(component);
			// The GL listener adapter is registered on the UI executor, so its callbacks run on
			// that thread whatever thread fires them.
			component.getListenerBroadcaster().addListener(new GlListenerAdapter(webView), ThreadPools.uiExecutor);
			component.getOptions();
			RenderSettings response = networkClient.renderSettings;
			// The mapping runs on the executor after content loading finishes. A failed load
			// propagates as a failed result future.
			return Futures.transform(ConfiguredEngine.loadContent(webView, response.baseUrl, response.content),
					new ResultPipeline(this, webView, networkClient, component), executor);
		}, executor);
		result.addListener(RunnableTask.create(runnableTarget), executor);
		return result;
	}

	@Override
	public final boolean canLoad(AdRefPair signalResult, NetworkClient networkClient) {
		RenderSettings response = networkClient.renderSettings;
		return response != null && response.content != null;
	}
}
