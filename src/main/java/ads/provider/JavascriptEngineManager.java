package ads.provider;

import app.ads.internal.AdsComponent;
import app.ads.internal.AuthProvider;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.NativeJavascriptEngine;
import app.ads.internal.ObjectPool;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What setProvider8 builds: the parts the native ads' JavaScript engines run with (the engine pool,
 * the client version, the executors). Nothing reads a member of it yet.
 */
public final class JavascriptEngineManager {
  private final AdsComponent adsComponent;
  private final Context context;
  private final AuthProvider authProvider;
  private final zzbbq versionInfo;
  private final ObjectPool<NativeJavascriptEngine> enginePool;
  private final ListeningExecutor executor;
  private final ScheduledExecutorService scheduler;

  public JavascriptEngineManager(AdsComponent adsComponent, Context context, AuthProvider authProvider,
      zzbbq versionInfo, ObjectPool<NativeJavascriptEngine> enginePool, ListeningExecutor executor,
      ScheduledExecutorService scheduler) {
    this.adsComponent = adsComponent;
    this.context = context;
    this.authProvider = authProvider;
    this.versionInfo = versionInfo;
    this.enginePool = enginePool;
    this.executor = executor;
    this.scheduler = scheduler;
  }
}
