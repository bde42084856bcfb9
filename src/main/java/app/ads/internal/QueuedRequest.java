package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The text content that one pass of the content-fetch thread (SplitterParams) collects from the
 * foreground activity's text views and web views; AdRequestQueue keeps the latest ones and hands
 * out the best scored. Chosen: maxDepth and viewThreshold are taken but not applied (nothing in the
 * tree shows their use), the score is content length times the length weight plus the sequence
 * times the age weight, the primary key is the whole text and the secondary key its visible part.
 */
public final class QueuedRequest {
    private final int maxTextLength;
    private final int maxWebContentLength;
    private final int maxViewCount;
    private final int textLengthThreshold;
    private final int webContentThreshold;
    private final boolean includeInvisible;
    private final Object lock = new Object();
    private final StringBuilder text = new StringBuilder();
    private final StringBuilder visibleText = new StringBuilder();
    private int textLength;
    private int webContentLength;
    private int viewCount;
    private int pendingWebViews;
    private boolean extractionFinished;
    private boolean used;
    private int sequence;
    private int score;
    private String primaryKey = "";
    private String secondaryKey = "";

    public QueuedRequest(int maxDepth, int maxTextLength, int maxWebContentLength, int maxViewCount,
            int textLengthThreshold, int webContentThreshold, int viewThreshold, boolean includeInvisible) {
        this.maxTextLength = maxTextLength;
        this.maxWebContentLength = maxWebContentLength;
        this.maxViewCount = maxViewCount;
        this.textLengthThreshold = textLengthThreshold;
        this.webContentThreshold = webContentThreshold;
        this.includeInvisible = includeInvisible;
    }

    /** A text view's text; only texts of at least textLengthThreshold characters count. */
    public final void addTextContent(@Nullable String content, boolean visible, float x, float y, float width, float height) {
        synchronized (lock) {
            if (content == null || content.trim().length() < textLengthThreshold || textLength >= maxTextLength) {
                return;
            }
            textLength += add(content, visible, maxTextLength - textLength);
        }
    }

    /** A web view's page text (title and body); only texts of at least webContentThreshold characters count. */
    public final void addWebViewContent(@Nullable String content, boolean visible, float x, float y, float width, float height) {
        synchronized (lock) {
            if (content == null || content.trim().length() < webContentThreshold || webContentLength >= maxWebContentLength) {
                return;
            }
            webContentLength += add(content, visible, maxWebContentLength - webContentLength);
        }
    }

    private int add(String content, boolean visible, int room) {
        if ((!visible && !includeInvisible) || viewCount >= maxViewCount) {
            return 0;
        }
        String part = content.trim();
        if (part.length() > room) {
            part = part.substring(0, room);
        }
        viewCount++;
        text.append(part).append('\n');
        if (visible) {
            visibleText.append(part).append('\n');
        }
        return part.length();
    }

    /** A web view's script was posted; its text arrives later. */
    public final void beginWebViewFetch() {
        synchronized (lock) {
            pendingWebViews++;
        }
    }

    public final void endWebViewFetch() {
        synchronized (lock) {
            pendingWebViews--;
        }
    }

    /** The view tree walk is over (web view texts may still be pending). */
    public final void finishExtraction() {
        synchronized (lock) {
            extractionFinished = true;
        }
    }

    /** True once the walk is over and every web view has answered. */
    public final boolean isComplete() {
        synchronized (lock) {
            return extractionFinished && pendingWebViews <= 0;
        }
    }

    public final int getContentSize() {
        synchronized (lock) {
            return text.length();
        }
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /** Fixes the score and the keys when the queue takes the request. */
    public final void onEnqueued() {
        synchronized (lock) {
            score = (int) (text.length() * ContentFetchFlags.CONTENT_LENGTH_WEIGHT.get()
                    + sequence * ContentFetchFlags.CONTENT_AGE_WEIGHT.get());
            primaryKey = text.toString();
            secondaryKey = visibleText.toString();
        }
    }

    /** The request was handed out but stays queued. */
    public final void markUsed() {
        used = true;
    }

    public final int getScore() {
        return score;
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    public final String getSecondaryKey() {
        return secondaryKey;
    }

    /** Two requests are equal when they hold the same text (AdRequestQueue.contains). */
    @Override
    public final boolean equals(Object other) {
        return other instanceof QueuedRequest && ((QueuedRequest) other).text.toString().equals(text.toString());
    }

    @Override
    public final int hashCode() {
        return text.toString().hashCode();
    }
}
