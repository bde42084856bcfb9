/*
 * Hosts a search ad inside a WebView that the constructor creates and configures. The constructor
 * also submits a SignalCallable to the default executor and keeps its Future. loadAd hands the
 * request to SearchParams and starts a UrlLoadTask. buildUrl and buildBaseUrl assemble the page
 * address from SearchParams, PathHolder and the optional click tracker, while parseHeight and
 * setWebViewHeight size the view from a height query parameter. Most other manager operations
 * either throw IllegalStateException or do nothing. destroy cancels pending work and sets the
 * WebView to null, after which loadAd fails its precondition.
 */
package ads.client.api.loader;

import app.ads.internal.AdEventListener;
import app.ads.internal.AdEventListener3;
import app.ads.internal.AdLoadFailureCallback;
import app.ads.internal.AdManagerBase;
import app.ads.internal.AdMetadata;
import app.ads.internal.AdClickCallback;
import app.ads.internal.AdServiceCallback2;
import app.ads.internal.AdUtils;
import app.ads.internal.AuthProvider;
import app.ads.internal.ClientFailureTask;
import app.ads.internal.ConnectingClient;
import app.ads.internal.CustomRenderedAdCallback;
import app.ads.internal.FullScreenContentCallback;
import app.ads.internal.IAdBinder;
import app.ads.internal.Logger3;
import app.ads.internal.PathHolder;
import app.ads.internal.RemoteInterface;
import app.ads.internal.ResponseInfo;
import app.ads.internal.SharedServices;
import app.ads.internal.SignalCallbacks;
import app.ads.internal.ThreadPools;
import app.ads.internal.VideoController;
import app.ads.internal.consentSetProvider;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import androidx.annotation.Keep;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import java.util.Map;
import java.util.concurrent.Future;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class StreamCloser extends AdManagerBase {

  /**
   * Used to create the WebView, convert dp to pixels, pass to the click tracker, and start view
   * intents.
   */
  private final Context context;
  /**
   * Fixed at construction, because setAdSize always throws; getAdSize returns it unchanged.
   */
  private final zzyx adSize;
  /**
   * Passed to searchParams.prepare on every loadAd.
   */
  private final zzbbq versionInfo;
  @Nullable
  private AuthProvider clickTracker;
  private final SearchParams searchParams;
  /**
   * Kept only so that destroy can cancel the SignalCallable work.
   */
  private final Future<AuthProvider> clickHandlerFuture;
  /**
   * Each loadAd overwrites this field, so destroy reaches only the most recently started task.
   */
  private AsyncTask<Void, Void, String> loadTask;
  @Nullable
  private WebView webView;
  @Nullable
  private AdLoadFailureCallback adListener;

  public StreamCloser(Context context, zzyx adSize, String adSearchState, zzbbq versionInfo) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.adSize = adSize;
    this.webView = new WebView(context);
    // The returned Future is stored so that destroy can cancel it.
    this.clickHandlerFuture = ThreadPools.defaultExecutor.submit(new SignalCallable(this));
    this.searchParams = new SearchParams(context, adSearchState);
    // Starts at zero height, so the ad takes no space until a positive height is set. The WebView
    // must already exist here, or setWebViewHeight returns without effect.
    this.setWebViewHeight(0);
    this.webView.setVerticalScrollBarEnabled(false);
    this.webView.getSettings().setJavaScriptEnabled(true);
    // Page events go to AdOverlayOwner and touches go to TouchForwarder; both receive this
    // instance.
    this.webView.setWebViewClient(new AdOverlayOwner(this));
    this.webView.setOnTouchListener(new TouchForwarder(this));
  }

  @Override
  public final void pause() throws RemoteException {
    // Only verifies the calling thread and has no other effect.
    Preconditions3.checkMainThread("pause must be called on the main UI thread.");
  }

  // Chosen pairing (by order): stopLoading -> show, cancelLoad -> showAd.
  @Override
  public final void show() throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void showAd() throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final boolean isLoading() throws RemoteException {
    // Reports false even while loadTask is running.
    return false;
  }

  @Override
  public final void resume() throws RemoteException {
    Preconditions3.checkMainThread("resume must be called on the main UI thread.");
  }

  @Override
  public final boolean loadAd(zzys request) throws RemoteException {
    // After destroy() tears down the ad, webView is null, so a second load fails here with this
    // message rather than later.
    Preconditions3.checkNotNull(this.webView, "This Search Ad has already been torn down");
    // Must run before the task starts, because buildUrl reads the query, pubId and options from
    // searchParams.
    this.searchParams.prepare(request, this.versionInfo);
    // The task reference is kept so that destroy can cancel it.
    this.loadTask = new UrlLoadTask(this, null).execute(new Void[0]);
    return true;
  }

  @Override
  public final String getAdUnitId() {
    throw new IllegalStateException("getAdUnitId not implemented");
  }

  @Override
  public final AdLoadFailureCallback getAdListener() {
    throw new IllegalStateException("getIAdListener not implemented");
  }

  @Override
  public final ObjectWrapper getAdFrame() throws RemoteException {
    Preconditions3.checkMainThread("getAdFrame must be called on the main UI thread.");
    // After destroy this wraps null, because webView has been cleared.
    return ObjectWrapperImpl.wrap(this.webView);
  }

  @Override
  public final void setAdFrame(ObjectWrapper ad) {}

  @Override
  public final zzyx getAdSize() throws RemoteException {
    return this.adSize;
  }

  @Override
  public final boolean isReady() throws RemoteException {
    // Always false, so callers never see the ad as ready.
    return false;
  }

  @Override
  public final void destroy() throws RemoteException {
    Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
    // Null when loadAd was never called.
    if (this.loadTask != null) {
      // Passing true interrupts the task if it is running.
      this.loadTask.cancel(true);
    }
    this.clickHandlerFuture.cancel(true);
    // The null check lets a repeated destroy pass without error; the repeated cancels then have no
    // effect.
    if (this.webView != null) {
      this.webView.destroy();
    }
    this.webView = null;
  }

  @Override
  public final Bundle getExtras() {
    throw new IllegalStateException("Unused method");
  }

  // Chosen pairing (the String getter left): getMediationId -> getResponseId.
  @Override
  @Nullable public final String getResponseId() throws RemoteException {
    return null;
  }

  @Override
  @Nullable public final VideoController getVideoController() {
    return null;
  }

  @Override
  @Nullable public final String getMediationAdapterClassName() throws RemoteException {
    return null;
  }

  @Override
  public final void setAdMetadataListener(ConnectingClient callback) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setAdListener(AdLoadFailureCallback adListener) throws RemoteException {
    // Stored here for other classes to read through the static getAdListener(self).
    this.adListener = adListener;
  }

  @Override
  public final AdMetadata getAppEventListener() {
    throw new IllegalStateException("getIAppEventListener not implemented");
  }

  @Override
  public final void setRewardListener(AdEventListener3 adEventListener3) {}

  @Override
  public final void setManualImpressionsEnabled(boolean isManual) {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setNativeAdOptions(zzacn requestConfig) {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setFullScreenContentCallback(FullScreenContentCallback callback) {}

  @Override
  public final void setCustomRenderedAdCallback(CustomRenderedAdCallback callback)
          throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setAdOptions(zzzd zzzd) {
    throw new IllegalStateException("Unused method");
  }

  /**
   * Does nothing at all; unlike loadAd(zzys), it neither prepares params nor starts a task.
   */
  @Override
  public final void loadAdWithCallback(
          zzys request, consentSetProvider provider) {}

  @Override
  public final void setMediationInfo(zzady videoOptions) {
    throw new IllegalStateException("Unused method");
  }

  // Chosen pairing (by order; the types differ): setCorrelationIdProvider -> setAdClickCallback.
  @Override
  public final void setAdClickCallback(AdClickCallback correlationIdProvider)
          throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  @Nullable public final ResponseInfo getResponseInfo() {
    return null;
  }

  @Override
  public final void setAdUnitId(String adUnitId) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setAdSize(zzyx adSize) throws RemoteException {
    // The size can only come from the constructor.
    throw new IllegalStateException("AdSize must be set before initialization");
  }

  @Override
  public final void setAdRequestListener(SignalCallbacks signalCallbacks) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  // Chosen pairing (by order; the types differ): setInitializationListener -> setAdClickListener.
  @Override
  public final void setAdClickListener(AdServiceCallback2 initializationListener) {
    throw new IllegalStateException("Unused method");
  }

  // Not among the search ad's own methods (AdManager's one left unpaired): unused, as the others.
  @Override
  public final void setAdRequestCallback(ClientFailureTask adRequestCallback) {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setUserId(String publisherId) {
    throw new IllegalStateException("Unused method");
  }

  // Chosen pairing (the one boolean setter left): setPersistence -> setImmersiveMode.
  @Override
  public final void setImmersiveMode(boolean persistence) throws RemoteException {}

  @Override
  public final void setVideoOptions(IAdBinder adBinderProxy) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void loadAd(RemoteInterface remoteInterface, String name) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setCorrelator(AdEventListener clientEventListener) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Override
  public final void setAppEventListener(AdMetadata clientEventListener) throws RemoteException {
    throw new IllegalStateException("Unused method");
  }

  @Keep
  public final void setWebViewHeight(int height) {
    // Reached after destroy, when there is no view left to size.
    if (this.webView == null) {
      return;
    }
    // A width of -1 is MATCH_PARENT, so the view fills its parent's width, and the height is in
    // pixels.
    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
  }

  @Keep
  public final int parseHeight(String url) {
    // Example: for "…?height=50", "50" is parsed and converted with dpToPxFromContext. A missing,
    // empty or non-numeric value such as "abc" falls through and yields 0.
    String heightFromUri = Uri.parse(url).getQueryParameter("height");
    if (!TextUtils.isEmpty(heightFromUri)) {
      try {
        SharedServices.getClientInfo();
        return AdUtils.dpToPxFromContext(context, Integer.parseInt(heightFromUri));
      } catch (NumberFormatException ignored) {}
    }
    return 0;
  }

  @Keep
  public final String buildBaseUrl() {
    String host = this.searchParams.getHost();
    if (true == TextUtils.isEmpty(host)) {
      host = "www.google.com";
    }
    String path = PathHolder.instance.getPath();
    // String.valueOf turns null into "null", so these lengths never throw; they only presize the
    // builder.
    int len1 = String.valueOf(host).length();
    int len2 = String.valueOf(path).length();
    StringBuilder final_url = new StringBuilder(len1 + 8 + len2);
    final_url.append("https://").append(host).append(path);
    return final_url.toString();
  }

  // The search parameters are passed in the URL fragment, not the query string.
  @Keep
  public final String buildUrl() {
    Uri.Builder uriBuilder = new Uri.Builder();
    uriBuilder.scheme("https://").appendEncodedPath(PathHolder.instance.getPath());
    // Parameters are added as query first, then pubId, then each option in the map's iteration
    // order.
    uriBuilder.appendQueryParameter("query", this.searchParams.getQuery());
    uriBuilder.appendQueryParameter("pubId", this.searchParams.getPubId());
    Map<String, String> buildMap = this.searchParams.getOptions();
    for (String string : buildMap.keySet()) {
      uriBuilder.appendQueryParameter(string, buildMap.get(string));
    }
    Uri buildUri = uriBuilder.build();
    if (this.clickTracker != null) {
      try {
        // If processing fails, the error is logged and the Uri without signals is kept.
        buildUri = this.clickTracker.appendSignals(buildUri, this.context);
      } catch (zzfi zzfi) {
        Logger3.error("Unable to process ad data", zzfi);
      }
    }
    String baseUrl = this.buildBaseUrl();
    // Only the encoded query of the built Uri is kept; its scheme and path are dropped. The query
    // is never null, because query and pubId are always appended.
    String query = buildUri.getEncodedQuery();
    int len1 = String.valueOf(baseUrl).length();
    int len2 = String.valueOf(query).length();
    StringBuilder final_url = new StringBuilder(len1 + 1 + len2);
    final_url.append(baseUrl).append("#").append(query);
    return final_url.toString();
  }

  /**
   * Opens the URL with an ACTION_VIEW intent started from the stored context.
   */
  public static void openUrl(StreamCloser self, String url) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(url));
    self.context.startActivity(intent);
  }

  /**
   * Returns the input unchanged when no click tracker is set.
   */
  public static String processClickUrl(StreamCloser self, String url) {
    if (self.clickTracker != null) {
      Uri uri = Uri.parse(url);
      try {
        uri = self.clickTracker.processUrl(uri, self.context, null, null);
      } catch (zzfi zzfi) {
        Logger3.error("Unable to process ad data", zzfi);
      }
      // If processing failed, the parsed Uri is still used, so its string form of the input is
      // returned.
      url = uri.toString();
    }

    return url;
  }

  /**
   * These static accessors give code outside the class read and write access to its private state.
   */
  public static AdLoadFailureCallback getAdListener(StreamCloser self) {
    return self.adListener;
  }

  public static zzbbq getVersionInfo(StreamCloser self) {
    return self.versionInfo;
  }

  public static Context getContext(StreamCloser self) {
    return self.context;
  }

  /**
   * Returns the value just stored, so a caller can assign and use it in one expression.
   */
  public static AuthProvider setClickTracker(StreamCloser self, AuthProvider clickTracker) {
    self.clickTracker = clickTracker;
    return clickTracker;
  }

  public static Future getClickHandlerFuture(StreamCloser self) {
    return self.clickHandlerFuture;
  }

  public static WebView getWebView(StreamCloser self) {
    return self.webView;
  }

  public static AuthProvider getClickTracker(StreamCloser self) {
    return self.clickTracker;
  }

}
