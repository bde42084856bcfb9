/*
 * Changes the speed and pitch of PCM audio by passing it through a Stretcher. configure records
 * the format. clearOutput builds the Stretcher with the current settings and zeroes the counters.
 * queueInput pushes bytes in and pulls ready frames out. flush ends input, and reset returns to
 * the unconfigured state. Because queueInput and flush use the stretcher directly, clearOutput
 * must run between configure and either of them.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzjh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchProcessor implements FrameDecoder {

  private static final float L2_IMPL_MIN_SPEED = 0.1f;
  private static final float L2_IMPL_MAX_SPEED = 8.0f;
  private static final float L2_IMPL_MIN_PITCH = 0.1f;
  private static final float L2_IMPL_MAX_PITCH = 8.0f;
  /**
   * The only encoding configure accepts, and the value getOutputCount reports.
   */
  private static final int OUTPUT_PCM_16BIT = 2;
  /**
   * isReady treats values within 0.01 of 1.0 as unchanged, e.g. a speed of 1.005 keeps processing
   * off.
   */
  private static final float FLOAT_EQUALS_THRESHOLD = 0.01f;

  private float speed;
  private float pitch;
  private int channelCount;
  private int sampleRate;

  private long inputBytes;
  private long outputBytes;
  private boolean inputEnded;
  private Stretcher stretcher;
  private ByteBuffer pendingInput;
  private ShortBuffer shortOutput;
  private ByteBuffer outputBuffer;

  public SpeedPitchProcessor() {
    speed = 1.0f;
    pitch = 1.0f;
    // -1 means unconfigured, so the first configure with a real format reports a change.
    channelCount = -1;
    sampleRate = -1;
    pendingInput = EMPTY_BUFFER;
    shortOutput = pendingInput.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
  }

  /**
   * Clamps into [0.1, 8.0] and returns the stored value, e.g. 12.0 becomes 8.0. The stretcher only
   * picks it up in clearOutput.
   */
  public final float setSpeed(float speed) {
    this.speed = BuildInfo.clamp(speed, L2_IMPL_MIN_SPEED, L2_IMPL_MAX_SPEED);
    return this.speed;
  }

  public final float setPitch(float pitch) {
    this.pitch = BuildInfo.clamp(pitch, L2_IMPL_MIN_PITCH, L2_IMPL_MAX_PITCH);
    return this.pitch;
  }

  public final long getInputBytes() {
    return inputBytes;
  }

  public final long getOutputBytes() {
    return outputBytes;
  }

  @Override
  public final boolean configure(int sampleRateHz, int channelCount, int encoding) throws zzjh {
    if (encoding != OUTPUT_PCM_16BIT) {
      throw new zzjh(sampleRateHz, channelCount, encoding);
    }
    // The encoding is checked first, so a wrong encoding throws even if the format is unchanged.
    // An unchanged format returns false.
    if (this.sampleRate == sampleRateHz && this.channelCount == channelCount) {
      return false;
    }
    this.sampleRate = sampleRateHz;
    this.channelCount = channelCount;
    return true;
  }

  @Override
  public final boolean isReady() {
    return Math.abs(speed - 1.0f) >= FLOAT_EQUALS_THRESHOLD
        || Math.abs(pitch - 1.0f) >= FLOAT_EQUALS_THRESHOLD;
  }

  /**
   * Requires a stretcher, so clearOutput must have run since the last reset. isEnded turns true once
   * the stretcher drains.
   */
  @Override
  public final void flush() {
    stretcher.endInput();
    inputEnded = true;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    if (inputBuffer.hasRemaining()) {
      ShortBuffer shortInput = inputBuffer.asShortBuffer();
      int bytesRead = inputBuffer.remaining();
      inputBytes += bytesRead;
      stretcher.queueInput(shortInput);
      // asShortBuffer shares content but not position, so inputBuffer itself must be advanced past
      // the consumed bytes.
      inputBuffer.position(inputBuffer.position() + bytesRead);
    }
    int outputFrameCount = stretcher.getAvailableFrameCount();
    // Two bytes per sample per channel, e.g. 100 stereo frames need 400 bytes.
    int outputByteCount = outputFrameCount * 2 * channelCount;
    if (outputByteCount > 0) {
      // The direct buffer is reallocated only when too small, otherwise reused. Output returned
      // earlier is overwritten here.
      if (pendingInput.capacity() < outputByteCount) {
        pendingInput = ByteBuffer.allocateDirect(outputByteCount).order(ByteOrder.nativeOrder());
        shortOutput = pendingInput.asShortBuffer();
      } else {
        pendingInput.clear();
        shortOutput.clear();
      }
      stretcher.getOutput(shortOutput);
      outputBytes += outputByteCount;
      // Writing through shortOutput does not move the byte buffer, so its limit is set to the
      // bytes actually produced.
      pendingInput.limit(outputByteCount);
      outputBuffer = pendingInput;
    }
  }

  @Override
  public final void clearOutput() {
    stretcher = new Stretcher(sampleRate, channelCount);
    stretcher.setSpeed(speed);
    stretcher.setPitch(pitch);
    outputBuffer = EMPTY_BUFFER;
    inputBytes = 0;
    outputBytes = 0;
    inputEnded = false;
  }

  @Override
  public final void reset() {
    stretcher = null;
    pendingInput = EMPTY_BUFFER;
    shortOutput = pendingInput.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
    sampleRate = -1;
    channelCount = -1;
    inputBytes = 0;
    outputBytes = 0;
    inputEnded = false;
  }

  @Override
  public final boolean isEnded() {
    return inputEnded && (stretcher == null || stretcher.getAvailableFrameCount() == 0);
  }

  @Override
  public final int getOutputCount() {
    return OUTPUT_PCM_16BIT;
  }

  @Override
  public final int getChannelCount() {
    return channelCount;
  }

  @Override
  public final ByteBuffer getOutput() {
    // Hands the pending output over once; later calls get EMPTY_BUFFER until queueInput yields
    // more.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }
}
