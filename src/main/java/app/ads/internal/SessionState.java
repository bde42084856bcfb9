/*
 * Holds per-track state bound to a SourceSpec and Margins. begin binds a new pair and resets the
 * counters and fragment buffer.
 */
package app.ads.internal;

import java.util.Objects;

/**
 * Per-track state bound to a source and margins, reset on each new binding.
 */
public final class SessionState {

  public final SampleTrackOutput source;
  public final TrackFragmentState buffer;

  public TrackBox sessionA;
  public SourceSpec sessionB;
  public Margins sessionC;
  public int counterA;
  public int counterB;
  public int counterC;
  public ByteArrayKey sessionD;

  /**
   * Both arguments must be non-null, otherwise it throws before any state changes. The parameter
   * hides the field, so the output field receives the spec's format.
   */
  public final void begin(SourceSpec source, Margins margins) {
    this.sessionB = Objects.requireNonNull(source);
    this.sessionC = Objects.requireNonNull(margins);
    this.source.format(source.format);
    this.reset();
  }

  /**
   * Keeps the bound spec, margins and output, so it can also clear state between uses of one
   * binding.
   */
  public final void reset() {
    buffer.trackIndex = 0;
    buffer.dataOffset = 0L;
    buffer.dirty = false;
    buffer.bufferReady = false;
    buffer.trackBox = null;
    counterC = 0;
    counterB = 0;
    counterA = 0;
    sessionD = null;
    sessionA = null;
  }

  public SessionState(SampleTrackOutput source) {
    this.buffer = new TrackFragmentState();
    this.source = source;
  }
}
