package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import ads.client.api.loader.ServiceLocator;
import ads.common.wrappers.ContextWrappers;
import ads.compat.AdUtil;
import ads.compat.PlatformHelper;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzbbq;

public final class AdSignalsProvider2 implements FutureSource<AdSignals> {

  private final ListeningExecutor executor;
  private final Context context;
  private final zzbbq versionInfo;

  @Override
  public ResultFuture<AdSignals> getResultFuture() {
    // Every signal is gathered on the executor, not the caller's thread; any exception inside
    // fails the returned future.
    return executor.submitCallable(
        () -> {
          boolean isWideNavigation =
              ContextWrappers.wrap(context).isWideNavigation();
          ServiceLocator.getAdUtil();
          boolean isLITE = AdUtil.isLiteSdk(context);
          String version = versionInfo.OooooOo;
          ServiceLocator.getPlatformSupport();
          boolean isRooted = PlatformHelper.isRootOrSystem();
          ServiceLocator.getAdUtil();
          ApplicationInfo appInfo = context.getApplicationInfo();
          // With no application info, the target API level is reported as 0.
          int targetApiLevel =
              appInfo == null ? 0 : appInfo.targetSdkVersion;
          // Both module queries use the same module name and run on every call.
          int remote = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");
          int local = DynamiteModule.getLocalVersion(context, "com.google.android.gms.ads.dynamite");

          // Argument order must match the AdSignals constructor; remote comes before local.
          return new AdSignals(
              isWideNavigation,
              isLITE,
              version,
              isRooted,
              targetApiLevel,
              remote,
              local);

        });
  }

  public AdSignalsProvider2(
      ListeningExecutor executor, Context context,
      zzbbq versionInfo) {
    this.executor = executor;
    this.context = context;
    this.versionInfo = versionInfo;
  }
}
