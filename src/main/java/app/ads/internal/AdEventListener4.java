/*
 * Tracks ad overlay lifecycle and creation callbacks for a view and reports them through
 * AdsFirebaseBridge and AdStateHolder. buildAdPath records the bridge's current screen name with a
 * format suffix. onDestroy later hands that path back to the bridge as the screen name, then sets
 * the holder's state to true, while onPause2 sets it to false. onAppEvent logs a reward event when
 * Firebase is available. buildAdPath must run before onDestroy for any screen name to be set.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

// Слушатель объявления: передаёт награды и имя экрана в AdsFirebaseBridge
// и переключает состояние в AdStateHolder.
public final class AdEventListener4 implements AdOverlayListener, AdCreationListener {
    private final AdsFirebaseBridge rewardHelper;
    private final Context context;
    // Имя текущего экрана с суффиксом формата; задаётся в buildAdPath.
    private String adPath;
    @Nullable
    private final View adView;
    private final BannerFormat adType;
    private final AdStateHolder adState;

    public AdEventListener4(AdStateHolder adStateHolder, Context context, AdsFirebaseBridge firebaseBridge, @Nullable View view, BannerFormat adType) {
        this.adState = adStateHolder;
        this.context = context;
        this.rewardHelper = firebaseBridge;
        this.adView = view;
        this.adType = adType;
    }

    @Override
    public final void onDestroy() {
        // Skipped when there is no view or buildAdPath has not run yet, but the state is still set
        // below.
        if (this.adView != null && this.adPath != null) {
            this.rewardHelper.setScreenName(this.adView.getContext(), this.adPath);
        }
        this.adState.setState(true);
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onAppEvent(RemoteVersionSource adsVersionInfo, String str, String str2) {
        // Returning here means no event id is generated and nothing is logged.
        if (!this.rewardHelper.isFirebaseAvailable(this.context)) {
            return;
        }
        try {
            // A RemoteException from any call in this chain is logged as a warning and not
            // rethrown.
            this.rewardHelper.logRewardEvent(this.context, this.rewardHelper.generateEventId(this.context), this.adState.getAdUnitId(), adsVersionInfo.getVersionName(), adsVersionInfo.getVersionCode());
        } catch (RemoteException e) {
            Logger3.warn("Remote Exception to get reward item.", e);
        }
    }

    @Override
    public final void onPause2() {
        this.adState.setState(false);
    }

    @Override
    public final void onResume2() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    // Запоминает имя текущего экрана и дописывает к нему суффикс формата объявления.
    @Override
    public final void buildAdPath() {
        // String.valueOf turns a null screen name into "null", so after this method adPath is
        // never null.
        String currentScreenName = String.valueOf(this.adPath = this.rewardHelper.getCurrentScreenName(this.context));
        // Only REWARD_BASED_VIDEO_AD gets "/Rewarded"; every other format gets "/Interstitial".
        String interstitial; if (this.adType == BannerFormat.REWARD_BASED_VIDEO_AD) { interstitial = "/Rewarded"; }
        else { interstitial = "/Interstitial"; } String concat;
        // Both suffixes are non-empty, so concat runs; for example, screen "Main" with a rewarded
        // format becomes "Main/Rewarded".
        if (interstitial.length() != 0) {
            concat = currentScreenName.concat(interstitial);
        } else {
            concat = new String(currentScreenName);
        }
        this.adPath = concat;
    }
}
