package analytics.internal.app;

/** A repeated int field of a message. */
public interface AdUrls extends MessageHandler<Integer> {
    @Override
    AdUrls withCapacity(int capacity);
}
