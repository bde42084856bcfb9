/*
 * Contract for the view that shows an ad's web content, joining many listener and holder
 * interfaces with WebView-style loading, navigation, measurement and lifecycle calls. Beyond those
 * it carries slots that getters read back: ad configuration and response, primary and secondary
 * overlays, touch reporter, request mode, settings and an object wrapper. Message handlers and
 * item filters are keyed by a name string, and a handler is removed by passing the same name and
 * handler. Methods marked @Override come from the extended interfaces and are restated here.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.SignalStateListener;
import app.ads.overlay.AdOverlay;
import app.dynamic.fragment.ObjectWrapper;
import app.util.core.ItemFilter;
import app.util.core.Marked;

import com.google.android.gms.internal.ads.zzbbq;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@Marked
public interface AdWebView2
  extends ClickListener, ViewHost, AdLifecycle, NullableAdProvider, JsBridgeListener, EventSink, EventListener2, OverlayListener, SignalStateListener, ConfigSource, AdConfigHolder, SessionListener, AdStateHolder, UnderlayHost
{
  /**
   * Takes a filter over the same handler type that addMessageHandler registers, under a name
   * string.
   */
  public abstract void addItemFilter(String name, ItemFilter<MessageHandler<? super AdWebView2>> filter);
  
  /**
   * The ? super bound lets a handler written for any supertype of AdWebView2 be registered;
   * removeMessageHandler needs the same name and handler.
   */
  public abstract void addMessageHandler(String name, MessageHandler<? super AdWebView2> handler);
  
  @Override
  public abstract void addPrecacheSink(String name, AbstractAdEventBridge sink);
  
  public abstract boolean canGoBack();
  
  public abstract void clearCache();
  
  public abstract void clearOverlay();
  
  public abstract void destroy();
  
  /**
   * Only extra may be null; script and target must be given.
   */
  public abstract void evaluateScript(String script, String target, @Nullable String extra);
  
  @Override
  @Nullable
  public abstract Activity getActivity();
  
  public abstract Context getActivityContext();
  
  @Override
  public abstract NetworkClient getAdConfiguration();
  
  @Override
  public abstract AdResponse getAdResponseInfo();
  
  @Override
  @Nullable
  public abstract AdViewBinding getAdViewBinding();
  
  @Override
  public abstract AdClientInfo getClientInfo();
  
  @Override
  public abstract Context getContext();
  
  public abstract int getHeight();
  
  public abstract ViewGroup.LayoutParams getLayoutParams();
  
  /**
   * Has the shape of View.getLocationOnScreen: the caller passes the array instead of receiving
   * one.
   */
  public abstract void getLocationOnScreen(int[] location);
  
  @Override
  public abstract LoaderComponents getLoaderComponents();
  
  public abstract int getMeasuredHeight();
  
  public abstract int getMeasuredWidth();
  
  @Nullable
  public abstract ObjectWrapper getObjectWrapper();
  
  public abstract AdOverlay getAdOverlay();
  
  public abstract ViewParent getParent();
  
  public abstract PendingResult<String> getPendingResult();
  
  public abstract String getRequestId();
  
  /**
   * Has its own setter, kept apart from the main overlay that getAdOverlay and setOverlay handle.
   */
  public abstract AdOverlay getSecondaryOverlay();
  
  @Override
  public abstract SignalSource getSignalSource();
  
  /** Told when the page asks for mraid.js (MraidWebViewClient); null when nobody listens. */
  @Nullable
  public abstract MraidRequestListener getEventListener();
  
  public abstract TouchReporter getTouchReporter();
  
  @Override
  public abstract View getView();
  
  @Nullable
  public abstract ViewAttachment getViewAttachment();
  
  public abstract WebView getWebView();
  
  public abstract WebViewClient getWebViewClient();
  
  @Override
  public abstract zzbbq getWebViewGmsgService();
  
  public abstract RequestMode getWebViewRequestMode();
  
  @Override
  public abstract WebViewSettings getWebViewSettings();
  
  public abstract int getWidth();
  
  public abstract void goBack();
  
  public abstract boolean hasPendingLoad();
  
  public abstract void initialize(Context context);
  
  public abstract boolean isAttached();
  
  public abstract boolean isDestroyed();
  
  public abstract boolean isLoadedWithDefaultJS();
  
  public abstract boolean isOverlayShowing();
  
  public abstract boolean isRemote();
  
  public abstract void loadData(String data, String mimeType, String encoding);
  
  /**
   * Mirrors the parameters of WebView.loadDataWithBaseURL, with only historyUrl allowed to be
   * null.
   */
  public abstract void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, @Nullable String historyUrl);
  
  public abstract void loadUrl(String url);
  
  public abstract void loadsAfterDefaultJS();
  
  /**
   * Takes packed MeasureSpec values, in the form View.measure uses.
   */
  public abstract void measure(int widthMeasureSpec, int heightMeasureSpec);
  
  public abstract void onAdClosed();
  
  public abstract void onAdShown();
  
  public abstract void onPause();
  
  public abstract void onResume();
  
  public abstract void refresh();
  
  public abstract void release();
  
  public abstract void removeMessageHandler(String name, MessageHandler<? super AdWebView2> handler);
  
  public abstract void reportNotOnScreen(boolean notOnScreen);
  
  public abstract void resetState();
  
  /**
   * Takes configuration and response in one call, while getAdConfiguration and getAdResponseInfo
   * return the matching types one at a time.
   */
  public abstract void setAdConfiguration(NetworkClient configuration, AdResponse responseInfo);
  
  @Override
  public abstract void setAdViewBinding(AdViewBinding binding);
  
  public abstract void setAllowNaviation(boolean allow);
  
  @Override
  public abstract void setBackgroundColor(int color);
  
  public abstract void setDebugMode(boolean enabled);
  
  public abstract void setHasOverlay(boolean hasOverlay);
  
  public abstract void setInterstitial(boolean interstitial);
  
  public abstract void setObjectWrapper(ObjectWrapper wrapper);
  
  public abstract void setOnClickListener(View.OnClickListener listener);
  
  public abstract void setOnTouchListener(View.OnTouchListener listener);
  
  public abstract void setOverlay(AdOverlay overlay);
  
  public abstract void setOverlayEnabled(boolean enabled);
  
  public abstract void setRequestedOrientation(int orientation);
  
  public abstract void setSecondaryOverlay(AdOverlay overlay);
  
  public abstract void setTouchReporter(TouchReporter reporter);
  
  public abstract void setWebChromeClient(WebChromeClient client);
  
  public abstract void setWebViewClient(WebViewClient client);
  
  public abstract void setWebViewReadyListener(ReadyListener listener);
  
  public abstract void setRequestListener(RequestListener listener);

  /** The listener set with setRequestListener: told when the ad closes its overlay (OverlayCloseHandler). */
  public abstract RequestListener getCloseListener();
  
  public abstract void setWebViewRequestMode(RequestMode mode);
  
  public abstract void setWebViewSettings(WebViewSettings settings);
  
  public abstract void setWebViewTimeout(int timeout);
  
  public abstract boolean updateState(boolean enabled, int value);
}
