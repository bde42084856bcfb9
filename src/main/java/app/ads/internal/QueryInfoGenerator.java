/*
 * Requests query info for one ad format: generate() wraps the context, turns the optional request
 * config into request settings, and sends them to a ClickUriService cached in a static field,
 * reporting failures to the caller's LoadCallback. Results come back through
 * QueryInfoCallbackAdapter.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbak;
import com.google.android.gms.internal.ads.zzys;

import javax.annotation.concurrent.GuardedBy;

import ads.client.api.AdFormat;
import ads.request.LoadCallback;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class QueryInfoGenerator {
  @Nullable
  private final AdRequestConfig2 config;
  private final AdFormat format;
  private final Context context;

  @GuardedBy("InternalQueryInfoGenerator.class")
  private static ClickUriService clickUriService;

  public final void generate(LoadCallback callback) {
    ClickUriService service = getClickUriService(context);
    if (service == null) {
      callback.onError("Internal Error, query info generator is null.");
      return;
    }
    ObjectWrapper wrappedContext = ObjectWrapperImpl.wrap(context);
    AdRequestConfig2 localConfig = config;
    // With no config, default settings from a new AdRequestBuilder6 are used instead of converting
    // one.
    zzys adRequestSettings = (localConfig == null) ? new AdRequestBuilder6().build() : AdRequestConverter.INSTANCE.buildRequest(context, localConfig);
    zzbak request = new zzbak(null, format.name(), null, adRequestSettings);
    try {
      service.reportImpression(wrappedContext, request, new QueryInfoCallbackAdapter(this, callback));
    } catch (RemoteException e) {
      callback.onError("Internal Error.");
    }
  }

  @Nullable
  public static ClickUriService getClickUriService(Context context) {
    synchronized (QueryInfoGenerator.class) {
      // The service is created once under the class lock and reused by every generator; if
      // creation yields null, the next call tries again.
      if (clickUriService == null) {
        clickUriService = SharedServices.getServiceRegistry().createVideoController(context, new AdapterLoader());
      }
      return clickUriService;
    }
  }

  public QueryInfoGenerator(Context context, AdFormat format, @Nullable AdRequestConfig2 config) {
    this.context = context;
    this.format = format;
    this.config = config;
  }
}
