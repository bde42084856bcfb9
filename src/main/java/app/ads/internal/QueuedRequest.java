package app.ads.internal;

/**
 * A content request waiting in AdRequestQueue (SplitterParams queues its ContentRequest): the queue
 * numbers it, keeps the best score, and drops one with an equal key.
 */
public interface QueuedRequest {

    int getScore();

    void markUsed();

    String getPrimaryKey();

    String getSecondaryKey();

    void setSequence(int sequence);

    void onEnqueued();
}
