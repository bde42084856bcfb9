/*
 * Encrypts a message to an elliptic-curve public key. KeyEncapsulator derives two keys from that
 * key, the stored algorithm, salt and size, and the caller's associated data. The DemHelper turns
 * the second key into an AEAD that processes the plaintext. The first key's bytes are prefixed to
 * the result.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesAeadEncrypter implements HybridEncrypter {
  private final KeyEncapsulator keyExchange;
  private final DemHelper aeadFactory;
  private final String algorithm;
  private final byte[] salt;
  private static final byte[] EMPTY_BYTES = new byte[0];
  private final int keySize;

  public EciesAeadEncrypter(ECPublicKey key, byte[] salt, String algorithm, int keySize, DemHelper aeadFactory)
      throws GeneralSecurityException {
    // Checking that the point lies on the key's own curve makes a bad public key fail here, at
    // construction, instead of during encryption.
    EllipticCurves.validatePoint(key.getW(), key.getParams().getCurve());
    this.keyExchange = new KeyEncapsulator(key);
    this.salt = salt;
    this.algorithm = algorithm;
    this.keySize = keySize;
    this.aeadFactory = aeadFactory;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException {
    KeyPairData keyPairData = this.keyExchange.deriveKeyPair(this.algorithm, this.salt,
        associatedData, this.aeadFactory.getSymmetricKeySize(), this.keySize);
    // The AEAD gets EMPTY_BYTES as its own extra input, so associatedData affects the output only
    // through key derivation.
    byte[] ciphertext = this.aeadFactory.createAead(keyPairData.getSecondKey())
        .computeMac(plaintext, EMPTY_BYTES);
    byte[] ephemeralBytes = keyPairData.getFirstKey();
    // The first key's bytes come before the AEAD output with no length marker, e.g. 65 and 44
    // bytes give a 109-byte array.
    return ByteBuffer.allocate(ephemeralBytes.length + ciphertext.length)
        .put(ephemeralBytes)
        .put(ciphertext)
        .array();
  }
}
