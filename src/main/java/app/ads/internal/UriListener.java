/*
 * Single-method callback that is handed a changed Uri.
 */
package app.ads.internal;

import android.net.Uri;

public interface UriListener {
    void onUriChanged(Uri uri);
}
