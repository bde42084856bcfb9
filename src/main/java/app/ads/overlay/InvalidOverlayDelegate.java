/*
 * AdOverlay subclass whose state restore logs that the overlay parcel is null or invalid, sets
 * overlayState to 4 and finishes the hosting activity.
 */
package app.ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.compat.AdLogger;

public final class InvalidOverlayDelegate extends AdOverlay {

    public InvalidOverlayDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public final void onRestoreState(@Nullable Bundle savedInstanceState) {
        AdLogger.logVerbose("AdOverlayParcel is null or does not contain valid overlay type.");
        this.overlayState = 4;
        this.activity.finish();
    }
}
