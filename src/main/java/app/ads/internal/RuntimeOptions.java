package app.ads.internal;

/**
 * The options RootComponent hands as RewardedAdFactory.createRewardedAd's last part (ModuleFactory's
 * runtimeOptionsProvider gives one shared instance). Nothing reads one, so it has no members.
 */
public final class RuntimeOptions {
}
