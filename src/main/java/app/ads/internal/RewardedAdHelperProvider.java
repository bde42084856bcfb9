package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** Builds the mediated native ad's action handler (AdsComponent2) from the adapter's mappers and the component's listeners. */
public final class RewardedAdHelperProvider implements Provider2<RewardedAdHelper> {
    private final Provider3<NativeAppInstallAdMapperProxy> appInstallMapper;
    private final Provider3<NativeContentAdMapperProxy> contentMapper;
    private final Provider3<NativeAdInterface> unifiedMapper;
    private final Provider3<LifecycleNotifier> impressionNotifier;
    private final Provider3<ClickListenerBroadcaster> clickBroadcaster;
    private final Provider3<Context> context;
    private final Provider3<NetworkClient> adConfig;
    private final Provider3<zzbbq> versionInfo;
    private final Provider3<AdAdapter> adapter;

    public RewardedAdHelperProvider(Provider3<NativeAppInstallAdMapperProxy> appInstallMapper, Provider3<NativeContentAdMapperProxy> contentMapper,
            Provider3<NativeAdInterface> unifiedMapper, Provider3<LifecycleNotifier> impressionNotifier,
            Provider3<ClickListenerBroadcaster> clickBroadcaster, Provider3<Context> context, Provider3<NetworkClient> adConfig,
            Provider3<zzbbq> versionInfo, Provider3<AdAdapter> adapter) {
        this.appInstallMapper = appInstallMapper;
        this.contentMapper = contentMapper;
        this.unifiedMapper = unifiedMapper;
        this.impressionNotifier = impressionNotifier;
        this.clickBroadcaster = clickBroadcaster;
        this.context = context;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
        this.adapter = adapter;
    }

    @Override
    public final RewardedAdHelper get() {
        return new RewardedAdHelper(appInstallMapper.get(), contentMapper.get(), unifiedMapper.get(), impressionNotifier.get(),
                clickBroadcaster.get(), context.get(), adConfig.get(), versionInfo.get(), adapter.get());
    }
}
