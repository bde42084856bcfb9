package app.ads.internal;

import android.view.View;

/** Posted to the activity's content view by the content-fetch thread: collects its text on the UI thread. */
public final class ContentExtractTask implements Runnable {
    private final SplitterParams owner;
    private final View view;

    public ContentExtractTask(SplitterParams owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        owner.fetchContentOnUIThread(view);
    }
}
