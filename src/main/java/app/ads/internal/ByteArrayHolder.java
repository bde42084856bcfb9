/*
 * Holds a reference to a caller's byte array in a public final field.
 */
package app.ads.internal;

public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes, int offset) {
        this.bytes = bytes;
    }
}
