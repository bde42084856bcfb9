package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;

import java.io.IOException;

/**
 * Declares the renderer contract used in playback: enable with formats and a SampleStream, start,
 * render repeatedly with two time values, replace streams, and disable or reset. It also exposes
 * state, readiness and end flags, the stream and the track type, which BufferController reads when
 * sizing its buffer target.
 */
public interface MediaRenderer extends PlayerComponent {
    void disable();

    void enable(Zero configuration, zzit[] formats, SampleStream sampleStream, long j, boolean z, long j2) throws zzif;

    Decoder getCapabilitySet();

    RequestSource getPlaybackClock();

    int getState();

    SampleStream getStream();

    int getTrackType();

    boolean hasReadStreamToEnd();

    boolean isCurrentStreamFinal();

    boolean isEnded();

    boolean isReady();

    void maybeThrowStreamError() throws IOException;

    void render(long j, long j2) throws zzif;

    void replaceStream(zzit[] formats, SampleStream sampleStream, long j) throws zzif;

    void reset();

    void resetPosition() throws zzif;

    void setCurrentStreamFinal(long j) throws zzif;

    void setRendererState(int i);

    void start() throws zzif;
}
