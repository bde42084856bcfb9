/*
 * Chooses between two providers by a mode number read from the ad core on each get. Mode 1 uses
 * the first provider and any other nonzero mode uses the second.
 */
package app.ads.internal;

public final class ModeSelectingFactory implements Provider2 {

    private final Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdEventForwarder3>> firstProvider;
    private final Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdListenerProxy>> secondProvider;
    private final Provider3<AdAdapter> settingsProvider;

    @Override
    public final Object get() {
        Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdEventForwarder3>> first = this.firstProvider;
        Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdListenerProxy>> second = this.secondProvider;
        // Requires settingsProvider to actually be a ContextProvider; otherwise the cast throws
        // ClassCastException.
        int mode = ((ContextProvider) this.settingsProvider).getAdCore().signalGenerator.value;
        int index = mode - 1;
        // Mode values start at 1; 0 is not a valid mode.
        if (mode == 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Example: mode 1 gives index 0 and the first provider; mode 2 gives index 1 and the
        // second; mode -1 gives index -2 and also the second. Both providers must be
        // AdLoaderFactory4 instances.
        return index != 0 ? ((AdLoaderFactory4) second).get() : ((AdLoaderFactory4) first).get();
    }

    public ModeSelectingFactory(Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdEventForwarder3>> firstProvider, Provider3<ErrorMessageProvider<RewardedAd, MediationAdapterWrapper, AdListenerProxy>> secondProvider, Provider3<AdAdapter> settingsProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.settingsProvider = settingsProvider;
    }

}
