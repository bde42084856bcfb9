/*
 * Base class for a channel that prepares output from decoders and a track group and then processes
 * it; release notifies any ChannelCallback that was set, through zzk.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;

public abstract class BaseChannel {

    private ChannelCallback callback;

    public final void setCallback(ChannelCallback callback) {
        this.callback = callback;
    }

    public abstract KeyedValueTuple prepare(Decoder[] decoders, TrackGroupArray opts) throws zzif;

    public abstract void process(Object output);

    public final void release() {
        // release does nothing until setCallback has supplied a non-null callback.
        if (callback != null) {
            callback.zzk();
        }
    }
}
