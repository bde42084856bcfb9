/*
 * Decodes protocol buffer wire-format values from a slice of a byte array, moving bufferPos
 * forward as it goes. The typed readers funnel into the raw varint, little-endian and single-byte
 * readers, which bound every read by bufferEnd and throw a zzett when bytes run out or a value is
 * malformed. readTag records the last tag so skipField and checkLastTag can match a group's start
 * and end. pushLimit and popLimit work as nested pairs and move bufferEnd in and back out, so
 * isAtEnd and all reads stop at the innermost limit without checking it themselves.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayReader extends InputReader {
    private final byte[] buffer;
    /**
     * Index of the next unread byte, absolute within buffer rather than relative to bufferStart.
     */
    private int bufferPos;
    /**
     * Exclusive end of the readable bytes; recomputeBufferSizeAfterLimit pulls it back to the
     * current limit and lets it out again on pop.
     */
    private int bufferEnd;
    /**
     * Tag returned by the last readTag call, or 0 once input ran out; checkLastTag compares
     * against it.
     */
    private int lastTag2;
    /**
     * Limit as an offset from bufferStart; Integer.MAX_VALUE means no limit has been pushed.
     */
    private int currentLimit = Integer.MAX_VALUE;
    /**
     * Bytes past currentLimit that are cut off from bufferEnd, added back before each recompute.
     */
    private int bufferSizeAfterLimit;
    /**
     * Offset the reader began at, so limits and getTotalBytesRead count from it rather than from
     * index 0.
     */
    private final int bufferStart;

    @Override
    public final boolean isAtEnd() throws IOException {
        // Because bufferEnd is pulled in to any pushed limit, this is also true at the end of a
        // nested message.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final int readTag() throws IOException {
        // Running out of input between fields is normal, so it yields tag 0 rather than an
        // exception.
        if (isAtEnd()) {
            this.lastTag2 = 0;
            return 0;
        }
        int rawVarint32 = readRawVarint32();
        this.lastTag2 = rawVarint32;
        // The tag holds the field number above three wire-type bits: tag 8 is field 1 with wire
        // type 0, while tags 0 to 7 mean field 0 and throw a zzett.
        if ((rawVarint32 >>> 3) == 0) {
            throw zzett.OooO0o0();
        }
        return rawVarint32;
    }

    @Override
    public final void checkLastTag(int value) throws zzett {
        // Used to confirm an end-group tag: anything other than exactly value, including 0 after
        // running out, throws a zzett.
        if (this.lastTag2 != value) {
            throw zzett.OooO0o();
        }
    }

    /**
     * Skips one field whose tag was just read, chosen by the wire type in the low three bits;
     * returns false only for an end-group tag (type 4) so a caller's skip loop stops there, and
     * throws a zzett for types 6 and 7.
     */
    @Override
    public final boolean skipField(int tag) throws IOException {
        int GETTAG_WIRETYPE = tag & 7;
        int i = 0;
        if (GETTAG_WIRETYPE == 0) {
            // With at least 10 bytes buffered the varint is scanned directly; otherwise
            // readRawByte checks each byte and throws at bufferEnd.
            if (this.bufferEnd - this.bufferPos >= 10) {
                while (i < 10) {
                    int pos = this.bufferPos;
                    this.bufferPos = pos + 1;
                    // A byte with the high bit clear reads as non-negative and ends the varint;
                    // ten continuation bytes in a row throw a zzett.
                    if (this.buffer[pos] < 0) {
                        i++;
                    } else {
                        return true;
                    }
                }
                throw zzett.OooO0Oo();
            }
            while (i < 10) {
                if (readRawByte() >= 0) {
                    return true;
                }
                i++;
            }
            throw zzett.OooO0Oo();
        } else if (GETTAG_WIRETYPE == 1) {
            skipRawBytes(8);
            return true;
        } else if (GETTAG_WIRETYPE == 2) {
            // Length-delimited: the varint length is skipped whole, and a negative or overlong
            // length throws inside skipRawBytes.
            skipRawBytes(readRawVarint32());
            return true;
        } else if (GETTAG_WIRETYPE != 3) {
            if (GETTAG_WIRETYPE != 4) {
                if (GETTAG_WIRETYPE == 5) {
                    skipRawBytes(4);
                    return true;
                }
                throw zzett.OooO0oO();
            }
            return false;
        } else {
            // Skip the nested group up to its end-group tag
            int readTag;
            do {
                readTag = readTag();
            } while (readTag != 0 && skipField(readTag));
            // The closing tag must carry the same field number with wire type 4, so start tag 11
            // (field 1, type 3) must end with tag 12.
            checkLastTag(((tag >>> 3) << 3) | 4);
            return true;
        }
    }

    @Override
    public final double readDouble() throws IOException {
        // Eight little-endian bytes reinterpreted as the bits of an IEEE 754 double.
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() throws IOException {
        // Signed and unsigned 64-bit fields share one varint encoding, so both return the same raw
        // long.
        return readRawVarint64();
    }

    @Override
    public final int readInt32() throws IOException {
        // A negative int32 arrives as a ten-byte varint; readRawVarint32 keeps its low 32 bits,
        // which restores the negative value.
        return readRawVarint32();
    }

    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() throws IOException {
        // Any non-zero varint counts as true, not just 1.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() throws IOException {
        int rawVarint32 = readRawVarint32();
        // Only a positive length that fits before bufferEnd is decoded in place; a length of 3
        // with 5 bytes left reads 3 bytes and advances bufferPos by 3.
        if (rawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (rawVarint32 <= end - pos) {
                String str = new String(this.buffer, pos, rawVarint32, Charsets.UTF8);
                this.bufferPos += rawVarint32;
                return str;
            }
        }
        if (rawVarint32 == 0) {
            return "";
        }
        // A negative length throws the zzett from OooO0OO, while a length past bufferEnd throws
        // the one from OooO0O0.
        if (rawVarint32 < 0) {
            throw zzett.OooO0OO();
        }
        throw zzett.OooO0O0();
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        int rawVarint32 = readRawVarint32();
        if (rawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (rawVarint32 <= end - pos) {
                // Same length handling as readString, but the bytes go through Utf8Decoder.decode
                // instead of the String constructor.
                String str = Utf8Decoder.decode(this.buffer, pos, rawVarint32);
                this.bufferPos += rawVarint32;
                return str;
            }
        }
        if (rawVarint32 == 0) {
            return "";
        }
        if (rawVarint32 <= 0) {
            throw zzett.OooO0OO();
        }
        throw zzett.OooO0O0();
    }

    @Override
    public final ByteString2 readBytes() throws IOException {
        ByteString2 bytes;
        int rawVarint32 = readRawVarint32();
        if (rawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (rawVarint32 <= end - pos) {
                // Copies the bytes out with ByteString2.copyFrom and advances past them; a zero
                // length gives the shared EMPTY value instead.
                bytes = ByteString2.copyFrom(this.buffer, pos, rawVarint32);
                this.bufferPos += rawVarint32;
                return bytes;
            }
        }
        if (rawVarint32 == 0) {
            return ByteString2.EMPTY;
        }
        if (rawVarint32 > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (rawVarint32 <= end - pos) {
                int newPos = rawVarint32 + pos;
                this.bufferPos = newPos;
                bytes = ByteString2.copyFrom(Arrays.copyOfRange(this.buffer, pos, newPos));
                return bytes;
            }
        }
        // Same error split as readString: a negative length versus a length reaching past
        // bufferEnd.
        if (rawVarint32 <= 0) {
            throw zzett.OooO0OO();
        }
        throw zzett.OooO0O0();
    }

    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() throws IOException {
        return InputReader.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return InputReader.decodeZigZag64(readRawVarint64());
    }

    /**
     * Restricts reads to byteLimit bytes from here and returns the old limit for popLimit to
     * restore. A nested limit may not reach past the enclosing one.
     */
    @Override
    public final int pushLimit(int byteLimit) throws zzett {
        if (byteLimit >= 0) {
            // Limits are offsets from bufferStart: with bufferStart 0, bufferPos 10 and byteLimit
            // 5, newLimit is 15, which must not exceed the enclosing limit.
            int newLimit = byteLimit + (this.bufferPos - this.bufferStart);
            int oldLimit = this.currentLimit;
            // A negative newLimit catches int overflow of the sum; it and an over-wide limit throw
            // the zzett from OooO0O0, while a negative byteLimit throws the one from OooO0OO.
            if (newLimit >= 0 && newLimit <= oldLimit) {
                this.currentLimit = newLimit;
                recomputeBufferSizeAfterLimit();
                // The caller must hand this value back to popLimit after reading the nested data,
                // popping in reverse order of pushing.
                return oldLimit;
            }
            throw zzett.OooO0O0();
        }
        throw zzett.OooO0OO();
    }

    @Override
    public final void popLimit(int limit) {
        // No check is made, so the argument must be a value pushLimit returned or bufferEnd no
        // longer matches the real limit.
        this.currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final int getTotalBytesRead() {
        // Counted from the starting offset, so bytes before off are not included.
        return this.bufferPos - this.bufferStart;
    }

    /**
     * First gives back the bytes hidden by the previous limit, then hides whatever lies past
     * currentLimit. Example: bufferStart 0, 100 bytes and limit 15 give bufferSizeAfterLimit 85
     * and bufferEnd 15; popping back to Integer.MAX_VALUE makes bufferEnd 100 again and
     * bufferSizeAfterLimit 0.
     */
    private final void recomputeBufferSizeAfterLimit() {
        int end = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = end;
        int bufferedLength = end - this.bufferStart;
        int limit = this.currentLimit;
        if (bufferedLength > limit) {
            this.bufferSizeAfterLimit = bufferedLength - limit;
            this.bufferEnd = end - this.bufferSizeAfterLimit;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    public final void skipRawBytes(int length) throws IOException {
        // A negative length throws the zzett from OooO0OO and one past bufferEnd throws the one
        // from OooO0O0, with bufferPos left unchanged in both cases.
        if (length >= 0 && length <= this.bufferEnd - this.bufferPos) {
            this.bufferPos += length;
        } else if (length < 0) {
            throw zzett.OooO0OO();
        } else {
            throw zzett.OooO0O0();
        }
    }

    public final byte readRawByte() throws IOException {
        int pos = this.bufferPos;
        // At bufferEnd, which may be a pushed limit, throws a zzett instead of reading on.
        if (pos != this.bufferEnd) {
            byte[] bytes = this.buffer;
            this.bufferPos = pos + 1;
            return bytes[pos];
        }
        throw zzett.OooO0O0();
    }

    /**
     * Decodes a varint of up to ten bytes and keeps its low 32 bits, leaving bufferPos just after
     * the last byte.
     */
    public final int readRawVarint32() throws IOException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            // A non-negative first byte has no continuation bit and is the whole value, 0 to 127.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // Fast path: enough bytes are buffered to decode without bounds checks
            if (end - next >= 9) {
                int cursor = next + 1;
                // Each byte is XORed in at its 7-bit slot while still sign-extended, so the
                // running value's sign alternates to show whether the latest byte ended the
                // varint; a final XOR constant clears the leftover bits. Example 0xAC 0x02:
                // 0xFFFFFFAC ^ 0x100 = 0xFFFFFEAC, negative, then ^ 0xFFFFFF80 gives 300.
                int value = first ^ (bytes[next] << 7);
                int result;
                if (value < 0) {
                    result = value ^ 0xffffff80;
                } else {
                    int lookahead = cursor + 1;
                    value ^= bytes[cursor] << 14;
                    if (value >= 0) {
                        result = value ^ 0x3f80;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        value ^= bytes[lookahead] << 21;
                        if (value < 0) {
                            result = value ^ 0xffe03f80;
                        } else {
                            lookahead = cursor + 1;
                            byte fifth = bytes[cursor];
                            result = value ^ (fifth << 28) ^ 0xfe03f80;
                            // Bits from byte six onward fall outside an int, so bytes six to ten
                            // are only checked for a terminating byte and then dropped.
                            if (fifth < 0) {
                                cursor = lookahead + 1;
                                if (bytes[lookahead] < 0) {
                                    lookahead = cursor + 1;
                                    if (bytes[cursor] < 0) {
                                        cursor = lookahead + 1;
                                        if (bytes[lookahead] < 0) {
                                            lookahead = cursor + 1;
                                            if (bytes[cursor] < 0) {
                                                cursor = lookahead + 1;
                                                if (bytes[lookahead] < 0) {
                                                    // If even the tenth byte continues, the slow path
                                                    // rereads from the unchanged bufferPos and throws a
                                                    // zzett.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        }
                                    } else {
                                        cursor = lookahead;
                                    }
                                }
                            } else {
                                cursor = lookahead;
                            }
                        }
                    }
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        // Reached on empty input or with fewer than ten bytes left; the slow path checks every
        // byte and the cast keeps the low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Same XOR scheme as readRawVarint32, widened to long from the fifth byte on so all 64 bits
     * are kept.
     */
    public final long readRawVarint64() throws IOException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // Fast path: enough bytes are buffered to decode without bounds checks
            if (end - next >= 9) {
                int cursor = next + 1;
                int value = first ^ (bytes[next] << 7);
                long result;
                if (value >= 0) {
                    int lookahead = cursor + 1;
                    value ^= bytes[cursor] << 14;
                    if (value >= 0) {
                        result = value ^ 0x3f80;
                        cursor = lookahead;
                    } else {
                        cursor = lookahead + 1;
                        value ^= bytes[lookahead] << 21;
                        if (value < 0) {
                            result = value ^ 0xffe03f80;
                        } else {
                            lookahead = cursor + 1;
                            long wide = ((long) bytes[cursor] << 28) ^ value;
                            if (wide < 0L) {
                                cursor = lookahead + 1;
                                long wider = wide ^ ((long) bytes[lookahead] << 35);
                                if (wider < 0L) {
                                    result = -34093383808L ^ wider;
                                } else {
                                    lookahead = cursor + 1;
                                    wide = wider ^ ((long) bytes[cursor] << 42);
                                    if (wide >= 0L) {
                                        result = wide ^ 4363953127296L;
                                        cursor = lookahead;
                                    } else {
                                        cursor = lookahead + 1;
                                        wider = wide ^ ((long) bytes[lookahead] << 49);
                                        if (wider >= 0L) {
                                            lookahead = cursor + 1;
                                            // After the ninth byte a continuing varint needs a
                                            // tenth; only its continuation bit is checked here,
                                            // and a set bit sends the read to the slow path, which
                                            // throws a zzett.
                                            result = wider ^ ((long) bytes[cursor] << 56) ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                cursor = lookahead + 1;
                                                if (bytes[lookahead] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = lookahead;
                                            }
                                        } else {
                                            result = -558586000294016L ^ wider;
                                        }
                                    }
                                }
                            } else {
                                result = wide ^ 266354560L;
                                cursor = lookahead;
                            }
                        }
                    }
                } else {
                    result = value ^ 0xffffff80;
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Reads through readRawByte, so every byte is bounds-checked; the low 7 bits go in at shifts
     * 0, 7, and so on up to 63, giving at most ten bytes before a zzett is thrown, and bits pushed
     * past 64 by the tenth byte are lost.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        for (int i = 0; i < 64; i += 7) {
            byte b = readRawByte();
            result |= ((long) (b & 127)) << i;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw zzett.OooO0Oo();
    }

    public final int readRawLittleEndian32() throws IOException {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos >= 4) {
            byte[] bytes = this.buffer;
            this.bufferPos = pos + 4;
            // Masking with 255 stops sign extension; bytes 01 02 00 00 give 0x0201, which is 513.
            return (bytes[pos + 3] & 255) << 24 | (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16);
        }
        throw zzett.OooO0O0();
    }

    public final long readRawLittleEndian64() throws IOException {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos >= 8) {
            byte[] bytes = this.buffer;
            this.bufferPos = pos + 8;
            // Same assembly as readRawLittleEndian32 over eight bytes, with the byte at pos least
            // significant.
            return (((long) (bytes[pos + 7] & 255)) << 56) | ((long) (bytes[pos] & 255)) | (((long) (bytes[pos + 1] & 255)) << 8) | (((long) (bytes[pos + 2] & 255)) << 16) | (((long) (bytes[pos + 3] & 255)) << 24) | (((long) (bytes[pos + 4] & 255)) << 32) | (((long) (bytes[pos + 5] & 255)) << 40) | (((long) (bytes[pos + 6] & 255)) << 48);
        }
        throw zzett.OooO0O0();
    }

    /**
     * Reads the len bytes starting at off; the array is held rather than copied, so later changes
     * to it show up in later reads.
     */
    public ByteArrayReader(byte[] buffer, int off, int len, boolean senderId, ConstructorMarker marker) {
        super(null);
        this.buffer = buffer;
        this.bufferEnd = off + len;
        this.bufferPos = off;
        this.bufferStart = off;
    }
}
