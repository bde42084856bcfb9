/*
 * AdStateSource with no state behind it, so none of its methods returns a value.
 */
package app.ads.internal;

/**
 * Placeholder implementation of AdStateSource; every method throws.
 */
public final class StubAdState implements AdStateSource {

    @Override
    public final MessageDescriptor getVideoController() {
        // In Java, throwing null raises a NullPointerException.
        throw null;
    }

    @Override
    public final boolean hasVideoContent() {
        throw null;
    }

    @Override
    public final int getMediaAspectRatio() {
        throw null;
    }
}
