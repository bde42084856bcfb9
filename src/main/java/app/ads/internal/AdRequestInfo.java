package app.ads.internal;

/**
 * What a message's info object tells about it (MessageInfoImpl is the one kind): its default
 * instance and two flags read from the head of the info string.
 */
public interface AdRequestInfo {
    MessageDescriptor getVideoController();

    boolean hasVideoContent();

    int getMediaAspectRatio();
}
