package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.internal.Logger3;
import app.ads.internal.OverlayLifecycleCallback;
import app.ads.internal.SharedServices;

/**
 * The activity of the SDK's full-screen ads, which SettingsStore starts with the overlay's parcel:
 * the overlay that AdsComponentFactory.createOverlay makes for it (AdOverlay) runs the screen, and
 * the activity hands it its lifecycle. onRestoreState is the overlay's start with the saved state,
 * onCreate its notice that the content view is set.
 */
public final class AdActivity extends Activity {
    private interface OverlayCall {
        void run(OverlayLifecycleCallback overlay) throws RemoteException;
    }

    @Nullable
    private OverlayLifecycleCallback overlay;

    private void forward(OverlayCall call) {
        if (overlay != null) {
            try {
                call.run(overlay);
            } catch (RemoteException e) {
                Logger3.warn("Could not forward a call to the ad overlay.", e);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = SharedServices.getServiceRegistry().createOverlay(this);
        if (overlay == null) {
            Logger3.warn("Could not create ad overlay.");
            finish();
            return;
        }
        forward(o -> o.onRestoreState(savedInstanceState));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        forward(OverlayLifecycleCallback::onCreate);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        forward(OverlayLifecycleCallback::onCreate);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        forward(OverlayLifecycleCallback::onCreate);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        forward(OverlayLifecycleCallback::onRestart);
    }

    @Override
    protected void onStart() {
        super.onStart();
        forward(OverlayLifecycleCallback::onStart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        forward(OverlayLifecycleCallback::onResume);
    }

    @Override
    protected void onPause() {
        forward(OverlayLifecycleCallback::onPause);
        super.onPause();
    }

    @Override
    protected void onStop() {
        forward(OverlayLifecycleCallback::onStop);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        forward(OverlayLifecycleCallback::onDestroy);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        forward(o -> o.onSaveState(outState));
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        forward(o -> o.onActivityResult(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onUserLeaveHint() {
        forward(OverlayLifecycleCallback::onUserLeaveHint);
        super.onUserLeaveHint();
    }

    /** The overlay may keep the back press (an ad that draws its own close control). */
    @Override
    public void onBackPressed() {
        boolean leave = true;
        try {
            leave = overlay == null || overlay.isBackPressConsumed();
        } catch (RemoteException e) {
            Logger3.warn("Could not forward a call to the ad overlay.", e);
        }
        if (leave) {
            forward(OverlayLifecycleCallback::onBackPressed);
            super.onBackPressed();
        }
    }
}
