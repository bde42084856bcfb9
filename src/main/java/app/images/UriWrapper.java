/*
 * Immutable holder for a `Uri`, with `equals` and `hashCode` taken from that `Uri`. Image targets
 * use it to compare and hash the URI they requested.
 */
package app.images;

import app.client.events.ObjectUtils;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class UriWrapper {
    public final Uri uri;

    public UriWrapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriWrapper)) {
            return false;
        }
        return ObjectUtils.equalObjects(((UriWrapper) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashObjects(this.uri);
    }
}
