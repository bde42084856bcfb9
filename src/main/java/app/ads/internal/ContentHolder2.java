/*
 * Holder for a nullable media content reference shared between threads. Both accessors lock on the
 * holder, so a value set on one thread is seen by later reads on another.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class ContentHolder2 {

    @Nullable
    private IMediaContent content;

    public ContentHolder2(final IMediaContent mc) {
        this.content = mc;
    }

    @Nullable
    public final synchronized IMediaContent getMediaContent() {
        return this.content;
    }

    public final synchronized void setMediaContent(@Nullable final IMediaContent content) {
        this.content = content;
    }
}
