package app.ads.internal;

public final class KeyPairData {
    private final ByteString2 firstKey;
    private final ByteString2 secondKey;

    public KeyPairData(byte[] firstBytes, byte[] secondBytes) {
        this.firstKey = ByteString2.copyOf(firstBytes, 0, firstBytes.length);
        this.secondKey = ByteString2.copyOf(secondBytes, 0, secondBytes.length);
    }

    public final byte[] getFirstKey() {
        return this.firstKey.toByteArray();
    }

    public final byte[] getSecondKey() {
        return this.secondKey.toByteArray();
    }
}
