/*
 * Reads from a DataSource while letting callers look ahead without consuming anything. Peeked
 * bytes stay at the front of buffer, and later reads and skips drain that buffer before they go
 * back to the source. position is the peek cursor within the buffer, bufferedLength is how many
 * bytes the buffer holds, and readPosition is the stream offset of consumed bytes. Reads and skips
 * leave the peek cursor at 0, so a read after peeking returns the peeked bytes again.
 */
package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedStreamReader {
   /**
    * Sink for skipped bytes that are not buffered; it is shared by all instances and never read
    * back, so only its 4096-byte size matters.
    */
   private static final byte[] SCRATCH = new byte[4096];
   private final DataSource dataSource;
   private final long streamLength;
   private long readPosition;
   private int position;
   private int bufferedLength;
   private byte[] buffer;

   public BufferedStreamReader(DataSource dataSource, long streamPosition, long streamLength) {
      this.dataSource = dataSource;
      this.readPosition = streamPosition;
      this.streamLength = streamLength;
      this.buffer = new byte[65536];
   }

   private final int skipFromBuffer(int length) {
      int skipped = Math.min(this.bufferedLength, length);
      this.trimBuffer(skipped);
      return skipped;
   }

   private final int readFromBuffer(byte[] buf, int offset, int length) {
      if(this.bufferedLength == 0) {
         return 0;
      } else {
         int bytesRead = Math.min(this.bufferedLength, length);
         System.arraycopy(this.buffer, 0, buf, offset, bytesRead);
         this.trimBuffer(bytesRead);
         return bytesRead;
      }
   }

   private final void trimBuffer(int toTrim) {
      this.bufferedLength -= toTrim;
      this.position = 0;
      byte[] newBuffer = this.buffer;
      // Shrinks when more than 524288 bytes would sit unused: a 700000-byte buffer left holding
      // 100000 bytes is replaced by one of 165536 bytes.
      if(this.bufferedLength < newBuffer.length - 524288) {
         newBuffer = new byte[65536 + this.bufferedLength];
      }

      // Shifts the unconsumed bytes to index 0, so buffered data always starts at the current read
      // position.
      System.arraycopy(this.buffer, toTrim, newBuffer, 0, this.bufferedLength);
      this.buffer = newBuffer;
   }

   private final int readFromSource(byte[] target, int offset, int necessaryLength
           , int readLength, boolean allowEndOfInput) throws InterruptedException, IOException {
      // Thread.interrupted clears the flag as it checks, so the interruption surfaces once, as
      // InterruptedException.
      if(Thread.interrupted()) {
         throw new InterruptedException();
      }
      else{
         // Writes after the readLength bytes already gathered and asks only for the remainder.
         int bytesRead = this.dataSource.read(target, offset + readLength,
                 necessaryLength - readLength);

         if(bytesRead == -1) {
            // End of input is tolerated only before any byte of this request arrives; a partial
            // read that then hits the end throws EOFException.
            if(readLength == 0 && allowEndOfInput) {
               return -1;
            }
            throw new EOFException();
         }
         return readLength + bytesRead;
      }
   }

   private final void advancePosition(int length) {
      if(length != -1) {
         this.readPosition += (long)length;
      }
   }

   public final int read(byte[] target, int offset, int length)
           throws IOException, InterruptedException {
      int bufferedCount = this.readFromBuffer(target, offset, length);
      // Goes to the source only when nothing is buffered, and then with a single read call, so
      // fewer than length bytes may come back.
      if(bufferedCount == 0) {
         bufferedCount = this.readFromSource(target, offset, length, 0, true);
      }
      this.advancePosition(bufferedCount);
      return bufferedCount;
   }

   public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
           throws IOException, InterruptedException {
      int totalBytes = this.readFromBuffer(target, offset, length);

      // Loops until length bytes arrive; -1 appears only when the source ends before the first
      // byte and allowEndOfInput is true.
      while(totalBytes < length && totalBytes != -1) {
         int newTotal = this.readFromSource(target, offset, length, totalBytes, allowEndOfInput);
         totalBytes = newTotal;
      }

      this.advancePosition(totalBytes);
      return totalBytes != -1;
   }

   public final int skipFully(int length) throws IOException, InterruptedException {
      int skipped = this.skipFromBuffer(length);
      if(skipped == 0) {
         // Unbuffered bytes are read into SCRATCH and discarded, at most 4096 per call.
         skipped = this.readFromSource(SCRATCH, 0, Math.min(length, 4096), 0, true);
      }

      this.advancePosition(skipped);
      return skipped;
   }

   public final boolean skipFullyOrEof(int length, boolean allowEndOfInput)
           throws IOException, InterruptedException {
      int totalBytes = this.skipFromBuffer(length);

      while(totalBytes < length && totalBytes != -1) {
         // Offset -totalBytes cancels the readLength that readFromSource adds, so each pass writes
         // at SCRATCH[0]; with totalBytes 100 and length 10000, it asks for 4196 - 100 = 4096
         // bytes.
         int newTotal = this.readFromSource(SCRATCH, -totalBytes,
                 Math.min(length, totalBytes + 4096), totalBytes, allowEndOfInput);
         totalBytes = newTotal;
      }

      this.advancePosition(totalBytes);
      return totalBytes != -1;
   }

   public final boolean ensureBuffered(int length, boolean allowEndOfInput)
           throws IOException, InterruptedException {
      int newLength = this.position + length;
      byte[] buffer = this.buffer;
      if(newLength > buffer.length) {
         // Grows when the peek would run past capacity; the new size comes from
         // MathUtil.constrainValue, given double the capacity, newLength + 65536 and newLength +
         // 524288.
         int newCapacity = MathUtil.constrainValue(2 * buffer.length, 65536 + newLength, 524288 + newLength);
         this.buffer = Arrays.copyOf(this.buffer, newCapacity);
      }

      int totalBytes;
      // Starts from the bytes already buffered past the cursor: with 300 buffered, the cursor at
      // 100 and length 50, no source read happens.
      for(totalBytes = Math.min(this.bufferedLength - this.position, length); totalBytes < length;
          totalBytes = this.readFromSource(this.buffer, this.position, length, totalBytes, allowEndOfInput)) {
         // Only an end of input before any new byte returns false, and position and bufferedLength
         // stay unchanged.
         if(totalBytes == -1) {
            return false;
         }
      }

      this.position += length;
      // Max keeps counting the bytes that earlier peeks buffered beyond the cursor.
      this.bufferedLength = Math.max(this.bufferedLength, this.position);
      return true;
   }

   public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
           throws IOException, InterruptedException {
      if(!this.ensureBuffered(length, allowEndOfInput)) {
         return false;
      } else {
         // The requested bytes end at the advanced cursor, so they start length bytes before it.
         System.arraycopy(this.buffer, this.position - length, target, offset, length);
         return true;
      }
   }

   public final void resetPeekPosition() {
      // The next peek starts again at the current read position, and the buffered bytes are kept.
      this.position = 0;
   }

   public final long getPosition() {
      return this.readPosition;
   }

   public final long getLength() {
      return this.streamLength;
   }
}
