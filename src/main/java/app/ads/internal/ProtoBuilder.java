package app.ads.internal;

/**
 * Builder that merges in a MessageDescriptor and builds one; mergeFrom2 returns a builder for
 * chaining.
 */
public interface ProtoBuilder extends Cloneable, MessageLiteOrBuilder {
    ProtoBuilder mergeFrom2(MessageDescriptor message);

    MessageDescriptor build();

    /** The message built so far, without the check build() makes (GeneratedBuilder's). */
    MessageDescriptor buildPartial();
}
