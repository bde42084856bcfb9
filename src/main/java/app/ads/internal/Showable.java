package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzccw;

/** Shows a loaded full-screen ad (the overlay launchers and AdShowAction); zzccw when it cannot be shown. */
public interface Showable {
    void show(boolean immersive, Context context) throws zzccw;
}
