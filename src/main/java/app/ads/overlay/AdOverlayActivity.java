/*
 * Runs an ad overlay through the host activity's lifecycle, forwarding lifecycle steps to the
 * Oooooo listener in the overlay parcel. onRestoreState does the setup: it can drop the title bar,
 * and it finishes when there is no parcel or the saved state says the overlay already resumed. It
 * sends the Oooooo0 click and Oooooo show calls only on a fresh start, then launches through
 * StoreHolder and finishes if that fails. The second onRestart finishes the activity, and
 * notifyOverlayClosed fires at most once, from whichever of pause, stop or destroy first sees the
 * activity finishing.
 */
package app.ads.overlay;

import app.ads.internal.AdOverlayStub;
import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.SignalKeys;

import ads.client.api.loader.ServiceLocator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;

public final class AdOverlayActivity extends AdOverlayStub {
    private final AdOverlayInfoParcel overlayInfo;
    private final Activity activity;
    /**
     * Set on the first onRestart and written to the saved state by onSaveState.
     */
    private boolean hasResumed = false;
    /**
     * Guards notifyOverlayClosed, because pause, stop and destroy can each call it while the
     * activity is finishing, and the orientation call must run only once.
     */
    private boolean finished = false;

    public AdOverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfo) {
        this.overlayInfo = adOverlayInfo;
        this.activity = activity;
    }

    private final synchronized void notifyOverlayClosed() {
        if (!finished) {
            if (overlayInfo != null && overlayInfo.Oooooo != null) {
                overlayInfo.Oooooo.onRequestedOrientation(4);
            }
            finished = true;
        }
    }

    @Override
    public void onCreate() throws RemoteException {

    }

    @Override
    public void onRestart() throws RemoteException {
        // The first restart calls onHide and sets the flag, and any later restart finishes the
        // activity.
        if (this.hasResumed) {
            activity.finish();
        } else {
            hasResumed = true;
            if (this.overlayInfo.Oooooo != null) {
                this.overlayInfo.Oooooo.onHide();
            }
        }
    }

    @Override
    public void onResume() throws RemoteException {
        if (this.overlayInfo.Oooooo != null) {
            this.overlayInfo.Oooooo.onDestroyed();
        }
    }

    @Override
    public void onStart() throws RemoteException {

    }

    @Override
    public void onPause() throws RemoteException {
        if (this.overlayInfo.Oooooo != null) {
            this.overlayInfo.Oooooo.onBackPressed();
        }
        // A pause from simply leaving the screen has isFinishing false, so the close notice fires
        // only when the activity is actually ending.
        if (this.activity.isFinishing()) {
            this.notifyOverlayClosed();
        }

    }

    @Override
    public boolean isBackPressConsumed() throws RemoteException {
        // Returning false leaves back-press handling to the host activity.
        return false;
    }

    @Override
    public void onStop() throws RemoteException {
        if (this.activity.isFinishing()) {
            this.notifyOverlayClosed();
        }

    }

    @Override
    public void onDestroy() throws RemoteException {
        if (this.activity.isFinishing()) {
            this.notifyOverlayClosed();
        }

    }

    @Override
    public void onSaveState(Bundle outState) throws RemoteException {
        // The key must match the one onRestoreState reads, or a recreated overlay will not see
        // that it already resumed.
        outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public void onAttachView(ObjectWrapper view) throws RemoteException {

    }

    @Override
    public void onRestoreState(@Nullable Bundle savedInstanceState) {
        // A local copy rather than the field, so only the saved value decides the early finish
        // below.
        boolean hasResumed = false;

        // The window feature request comes first, because Android accepts requestWindowFeature
        // only before content is added.
        final SignalKeys<Boolean> flag01 = ConfigKeys.requestWindowFeatureFlag;
        if (ConfigManager.getInstance().get(flag01)) {
            this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (savedInstanceState != null) {
            hasResumed = savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        }

        if (this.overlayInfo == null) {
            activity.finish();
            return;

        }
        if (hasResumed) {
            activity.finish();
            return;
        }

        // Only a launch without saved state sends the click and show calls, so recreating from
        // saved state does not repeat them.
        if (savedInstanceState == null) {
            if (this.overlayInfo.Oooooo0 != null) {
                this.overlayInfo.Oooooo0.onAdClicked();
            }
            // The extra defaults to true, so only an explicit false suppresses onShow, and a
            // missing intent skips it as well.
            if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                if (this.overlayInfo.Oooooo != null) {
                    this.overlayInfo.Oooooo.onShow();
                }
            }
        }

        ServiceLocator.getFirstStore();
        zzc launchInfo = overlayInfo.OooooOo;
        // If StoreHolder.launch reports failure, the activity finishes rather than staying open.
        if (!StoreHolder.launch(this.activity, launchInfo, overlayInfo.o00Oo0, launchInfo.o00Oo0)) {
            activity.finish();
        }

    }

    @Override
    public void onUserLeaveHint() throws RemoteException {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException {

    }

    @Override
    public void onBackPressed() throws RemoteException {

    }

}
