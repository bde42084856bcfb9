/*
 * Parses an MP4 mvhd box from a ByteBuffer, reading fields strictly in order because each read
 * advances the buffer position. The version picks 64-bit or 32-bit widths for the times and the
 * duration. Rate, volume, matrix and next track id follow, and the reserved and pre-defined bytes
 * are read and dropped.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.util.Date;

public final class MovieHeaderBox extends FullBox {
  private Date creationTime;
  private Date modificationTime;
  /**
   * Units per second; with timescale 1000, a duration of 5000 means 5 seconds.
   */
  private long timescale;
  private long duration;
  private double rate = 1.0;
  private float volume = 1.0f;
  private TransformMatrix matrix = TransformMatrix.IDENTITY;

  private long nextTrackId;

  public MovieHeaderBox() {
    super("mvhd");
  }

  @Override
  public final void parse(ByteBuffer data) {
    parseVersionAndFlags(data);
    if (getVersion() == 1) {
      creationTime = DateConverter.toDate(BoxReader.readUInt64(data));
      modificationTime = DateConverter.toDate(BoxReader.readUInt64(data));
      this.timescale = BoxReader.readUInt32(data);
      this.duration = BoxReader.readUInt64(data);
    } else {
      creationTime = DateConverter.toDate(BoxReader.readUInt32(data));
      modificationTime = DateConverter.toDate(BoxReader.readUInt32(data));
      this.timescale = BoxReader.readUInt32(data);
      this.duration = BoxReader.readUInt32(data);
    }
    this.rate = BoxReader.readFixedPoint1616(data);
    // Bytes 0x01 0x00 give 256/256 = 1.0, and bytes 0x00 0x80 give 0.5. The mask drops
    // sign-extended bits, and the short cast makes 0xFF 0x00 read as -256, that is -1.0.
    byte[] bArr = new byte[2];
    data.get(bArr);
    // Volume is a signed 8.8 fixed-point value.
    short high = (short) (bArr[0] << 8 & 0xff00);
    this.volume = (short) (bArr[1] & 0xff | high) / 256.0f;
    // Reserved fields.
    BoxReader.readUInt16(data);
    BoxReader.readUInt32(data);
    BoxReader.readUInt32(data);
    // The matrix begins after 10 reserved bytes (2 + 4 + 4); skipping fewer would shift it and
    // every later field.
    this.matrix = TransformMatrix.fromByteBuffer(data);
    // Pre-defined fields.
    data.getInt();
    data.getInt();
    data.getInt();
    data.getInt();
    data.getInt();
    data.getInt();
    // Comes after six 4-byte pre-defined ints, 24 bytes in all.
    this.nextTrackId = BoxReader.readUInt32(data);
  }

  @Override
  public final String toString() {
    return "MovieHeaderBox[creationTime=" + creationTime + ";"
        + "modificationTime=" + modificationTime + ";"
        + "timescale=" + timescale + ";"
        + "duration=" + duration + ";"
        + "rate=" + rate + ";"
        + "volume=" + volume + ";"
        + "matrix=" + matrix + ";"
        + "nextTrackId=" + nextTrackId + "]";
  }

  public final long getTimescale() {
    return timescale;
  }

  public final long getDuration() {
    return duration;
  }
}
