/*
 * Reads bit fields, most significant bit first, from a byte array between a start offset and an
 * exclusive limit, and skips emulation prevention bytes as it advances. The read position is a
 * byte index plus a bit offset of 0 to 7. Every move is followed by checkInvariants. Exp-Golomb
 * readers build on readBit and readBits.
 */
package app.ads.internal;

public final class BitStreamReader {
    private final byte[] data;
    /**
     * Bits already consumed in the byte at bytePosition; a value of 0 means the byte is untouched.
     */
    private int bitOffset;
    private int bytePosition;
    private final int limit;

    public BitStreamReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePosition = offset;
        this.limit = limit;
        this.bitOffset = 0;
        checkInvariants();
    }

    // Exp-Golomb code number: count leading zero bits, then read that many value bits.
    private final int readExpGolombCodeNum() {
        int value = 0;
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        if (leadingZeros > 0) {
            value = readBits(leadingZeros);
        }
        // Yields 2^zeros - 1 + value. For example, bits 00101 give 2 zeros and value 01 = 1, so
        // the result is 0 + 4 = 4. A lone 1 bit gives (0 - 1) + 1 = 0.
        return (value - 1) + (1 << leadingZeros);
    }

    // True for a 0x03 byte that follows two zero bytes (emulation prevention byte).
    private final boolean isEscapeByte(int position) {
        // The position < 2 check keeps the two-byte lookback inside the array.
        if (position < 2 || position >= this.limit || this.data[position] != 3) {
            return false;
        }
        int twoBefore = position - 2;
        byte[] bytes = this.data;
        return bytes[twoBefore] == 0 && bytes[position - 1] == 0;
    }

    private final void checkInvariants() {
        boolean valid = true;
        // The position may equal the limit only with bitOffset 0, meaning every byte is fully
        // consumed. Anything beyond that fails the state check.
        if (this.bytePosition < 0 || this.bitOffset < 0 || this.bitOffset >= 8 || (this.bytePosition >= this.limit && (this.bytePosition != this.limit || this.bitOffset != 0))) {
            valid = false;
        }
        Preconditions3.checkState(valid);
    }

    public final void skipBits(int length) {
        int oldPosition = this.bytePosition;
        // Whole bytes come from length >> 3 and leftover bits from length & 7. For example, at
        // bitOffset 6, skipping 5 bits gives offset 11, which carries into the next byte with
        // offset 3.
        int newPosition = oldPosition + (length >> 3);
        this.bytePosition = newPosition;
        int newBitOffset = this.bitOffset + (length & 7);
        this.bitOffset = newBitOffset;
        if (newBitOffset > 7) {
            this.bytePosition = newPosition + 1;
            this.bitOffset = newBitOffset - 8;
        }
        // Each escape byte crossed pushes the end position one further. The scan then jumps ahead
        // so the bytes just after the escape are not tested again.
        for (int position = oldPosition + 1; position <= this.bytePosition; position++) {
            if (isEscapeByte(position)) {
                this.bytePosition++;
                position += 2;
            }
        }
        checkInvariants();
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    public final int readBits(int bits) {
        int value;
        int tailNextPosition;
        int nextPosition;
        // Full bytes are read first, then the remaining 0 to 7 bits in the tail branch.
        int byteCount = bits >> 3;
        int result = 0;
        for (int index = 0; index < byteCount; index++) {
            if (isEscapeByte(this.bytePosition + 1)) {
                nextPosition = this.bytePosition + 2;
            } else {
                nextPosition = this.bytePosition + 1;
            }
            int position = this.bytePosition;
            int offset = this.bitOffset;
            if (offset == 0) {
                // This read is sign-extended, but the & 255 below drops the extra high bits.
                value = this.data[position];
            } else {
                byte[] bytes = this.data;
                // When unaligned, the low (8 - offset) bits of the current byte and the top offset
                // bits of the next byte form one byte. With offset 3, that is the low 5 bits plus
                // the top 3 bits.
                value = ((bytes[nextPosition] & 255) >>> (8 - offset)) | ((bytes[position] & 255) << offset);
            }
            bits -= 8;
            // bits has already been reduced, so each byte lands just above the bits still to come.
            // For readBits(12), the first byte is shifted left by 4 and the 4 tail bits fill the
            // bottom.
            result |= (value & 255) << bits;
            this.bytePosition = nextPosition;
        }
        if (bits > 0) {
            int endOffset = this.bitOffset + bits;
            // Keeps only the low `bits` bits of the tail result.
            byte mask = (byte) (255 >> (8 - bits));
            if (isEscapeByte(this.bytePosition + 1)) {
                tailNextPosition = this.bytePosition + 2;
            } else {
                tailNextPosition = this.bytePosition + 1;
            }
            // The tail straddles two bytes. For example, bitOffset 6 with 4 bits gives endOffset
            // 10: the low 2 bits of the current byte are shifted left 2, and the top 2 bits of the
            // next byte are shifted right 6.
            if (endOffset > 8) {
                byte[] bytes = this.data;
                int position = this.bytePosition;
                result |= mask & (((255 & bytes[position]) << (endOffset - 8)) | ((bytes[tailNextPosition] & 255) >> (16 - endOffset)));
                this.bytePosition = tailNextPosition;
            } else {
                result |= mask & ((255 & this.data[this.bytePosition]) >> (8 - endOffset));
                // Ending exactly on a byte boundary moves on to the next byte, skipping an escape
                // byte if present.
                if (endOffset == 8) {
                    this.bytePosition = tailNextPosition;
                }
            }
            this.bitOffset = endOffset % 8;
        }
        checkInvariants();
        return result;
    }

    public final int readUnsignedExpGolomb() {
        return readExpGolombCodeNum();
    }

    public final int readSignedExpGolomb() {
        int codeNum = readExpGolombCodeNum();
        // Maps code numbers 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd numbers become positive and even
        // numbers become negative.
        int value = (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
        return value;
    }
}
