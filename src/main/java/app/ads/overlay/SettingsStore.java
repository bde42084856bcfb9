package app.ads.overlay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Opens the ad overlay: starts the ads activity (AdOverlayActivity runs inside it) with the
 * overlay's parcel under INFO_EXTRA, which AdOverlayInfoParcel reads back from the intent, and
 * the "shouldCallOnOverlayOpened" flag that AdOverlayActivity reads.
 */
public final class SettingsStore {

    public static final String INFO_EXTRA = "com.google.android.gms.ads.internal.overlay.adOverlayInfo";

    public static void showOverlay(Context context, AdOverlayInfoParcel info, boolean callOnOverlayOpened) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), "com.google.android.gms.ads.AdActivity"));
        intent.putExtra(INFO_EXTRA, info);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
