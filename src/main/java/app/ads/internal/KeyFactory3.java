package app.ads.internal;

import java.security.InvalidKeyException;

public final class KeyFactory3
        extends KeyFactoryBase {
    public KeyFactory3(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final CipherHandle createCipher(byte[] key, int counter) throws InvalidKeyException {
        return new CipherHandleImpl(key, counter);
    }
}
