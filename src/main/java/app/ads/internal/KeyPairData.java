package app.ads.internal;

public final class KeyPairData {
    private final ImmutableBytes firstKey;
    private final ImmutableBytes secondKey;

    public KeyPairData(byte[] firstBytes, byte[] secondBytes) {
        this.firstKey = ImmutableBytes.copyOf(firstBytes, 0, firstBytes.length);
        this.secondKey = ImmutableBytes.copyOf(secondBytes, 0, secondBytes.length);
    }

    public final byte[] getFirstKey() {
        return this.firstKey.toByteArray();
    }

    public final byte[] getSecondKey() {
        return this.secondKey.toByteArray();
    }
}
