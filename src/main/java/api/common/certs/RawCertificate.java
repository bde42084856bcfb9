/*
 * Keeps the whole array for getCertBytes but hashes only its first 25 bytes, zero-padded when
 * shorter.
 */
package api.common.certs;

import java.util.Arrays;

public final class RawCertificate extends CertificateBase {
  private final byte[] bytes;

  public RawCertificate(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public byte[] getCertBytes() {
    return bytes;
  }
}
