// Stand-in for the YouTube player library's embedded-player loader (not in the registry).
package com.google.android.youtube.player.internal;

import android.app.Activity;
import android.os.IBinder;

import app.youtube.thumbnail.loader.EmbeddedPlayer;

/**
 * Stand-in for the YouTube player library's loader of the embedded player (the library is not in
 * the registry). The player's code belongs to the YouTube app, which is a host program and not
 * here, so the player can't be loaded: it says so with {@link a}.
 */
public final class w {
    public static EmbeddedPlayer OooO0OO(Activity activity, IBinder service, boolean fullscreen) throws a {
        throw new a("The embedded player is not available in this build");
    }

    public static final class a extends Exception {
        public a(String message) {
            super(message);
        }
    }
}
