package app.ads.internal;

/**
 * The "moov" box BoxFactory creates: a container whose child boxes are parsed when asked for.
 */
public final class MovieBox extends BoxParser implements ParsedBox {
    public MovieBox() {
        super("moov");
    }
}
