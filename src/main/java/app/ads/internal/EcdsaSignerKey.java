/*
 * Holds an EC private key, a RecipientKem built from that key, a byte array, a type string and a
 * DemHelper, all set once in the constructor. The curvePointEncoding argument is accepted but not
 * kept.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

/**
 * Holds an EC private key together with its key material and helpers.
 */
public final class EcdsaSignerKey implements Marker4 {

    private final RecipientKem signer;
    private final DemHelper params;
    private final byte[] keyBytes;
    private final String keyType;
    private final ECPrivateKey privateKey;

    public EcdsaSignerKey(ECPrivateKey key,
                          byte[] keyBytes,
                          String keyType,
                          int curvePointEncoding,
                          DemHelper params) throws GeneralSecurityException {
        privateKey = key;
        signer = new RecipientKem(key);
        this.keyBytes = keyBytes;
        this.keyType = keyType;
        this.params = params;
    }
}
