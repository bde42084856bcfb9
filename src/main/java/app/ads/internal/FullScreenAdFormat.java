package app.ads.internal;

/**
 * Enumerates three full-screen ad formats: rewarded, interstitial and app open.
 */
public enum FullScreenAdFormat {
  Rewarded,
  Interstitial,
  AppOpen
}
