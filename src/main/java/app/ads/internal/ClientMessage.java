/*
 * Message with a type code: 1 for the two-string form, 2 for text plus an image; the field that a
 * form does not use is null.
 */
package app.ads.internal;

import app.util.core.Marked;

public final class ClientMessage {
    public final int type;
    public final String text, extra;
    public final NativeAdImageImpl payload;

    @Marked
    public ClientMessage(String str, NativeAdImageImpl image) {
        this.type = 2;
        this.text = str;
        this.extra = null;
        this.payload = image;
    }

    @Marked
    public ClientMessage(String str, String str2) {
        this.type = 1;
        this.text = str;
        this.extra = str2;
        this.payload = null;
    }
}
