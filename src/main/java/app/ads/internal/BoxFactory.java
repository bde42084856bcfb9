/*
 * Creates parsed box objects by type name, with dedicated classes for moov and mvhd and a generic
 * named source for every other type.
 */
package app.ads.internal;

public final class BoxFactory extends BoxFactoryBase {
  public static final BoxFactory INSTANCE = new BoxFactory();

  @Override
  public final ParsedBox createBox(String name, byte[] arrayOfByte, String uri) {
    if ("moov".equals(name)) {
      return new MovieBox();
    }
    return "mvhd".equals(name) ? new MovieHeaderBox() : new ByteBufferSource(name);
  }
}
