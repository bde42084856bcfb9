package app.ads.internal;

/**
 * Common view of a message and its builder: both can hand out the message type's default instance.
 */
public interface MessageLiteOrBuilder {
    MessageDescriptor getDefaultInstanceForType();
}
