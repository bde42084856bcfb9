/*
 * Puts a fixed byte array in front of the data from another metadata source.
 */
package app.ads.internal;

public final class ByteSourceWrapper implements MetadataSource {

    private final MetadataSource source;

    private final byte[] bytes;

    @Override // app.ads.internal.MetadataSource
    public final DataSource get() {
        MetadataSource metadataSource = this.source;
        byte[] bArr = this.bytes;
        DataSource tail = metadataSource.get();
        ByteArrayDataSource head = new ByteArrayDataSource(bArr);
        return new SplitDataSource(head, bArr.length, tail);
    }

    public ByteSourceWrapper(MetadataSource metadataSource, byte[] bArr) {
        this.source = metadataSource;
        this.bytes = bArr;
    }
}
