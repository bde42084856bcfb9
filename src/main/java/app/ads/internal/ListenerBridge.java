/*
 * Forwards each event to CompositeMediaSource.onSourcePrepared with the owning source and this
 * bridge's child index, passing null in place of the payload.
 */
package app.ads.internal;

public final class ListenerBridge implements EventSink2 {
    public final CompositeMediaSource owner;
    public final int index;

    public ListenerBridge(CompositeMediaSource cms, int i) {
        this.owner = cms;
        this.index = i;
    }

    @Override
    public final void onEvent(EventRecord event, Object payload) {
        CompositeMediaSource.onSourcePrepared(this.owner, this.index, event, null);
    }
}
