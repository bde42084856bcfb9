package app.ads.internal;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Builds Base64 event payloads through either the hybrid encrypter or the chunked padding path,
 * chosen by a feature flag.
 */
public final class PayloadCipher {
   private static final Object hashLock = new Object();
   public static final CountDownLatch readyLatch = new CountDownLatch(1);
   private static final Object startLock = new Object();
   public static boolean started = false;
   private static MessageDigest sharedDigest = null;

   /**
    * Starts the digest prefetch thread at most once. The flag is tested and set under startLock,
    * so concurrent callers cannot start two threads.
    */
   public static void startWorker() {
      synchronized(startLock) {
         if (!started) {
            started = true;
            (new Thread(new Md5Prefetcher(null))).start();
         }

      }
   }

   /**
    * When the flag is off, a missing HybridEncrypter instance fails with GeneralSecurityException,
    * and a null payload is encrypted as empty bytes.
    */
   public static String encrypt(EventInfo eventInfo, String payload) throws GeneralSecurityException, UnsupportedEncodingException {
      byte[] raw = eventInfo.toByteArray();
      if (!((Boolean)FlagProvider.get().isEnabled(SignalKeyConstants.signalKey)).booleanValue()) {
         if (HybridEncrypter.instance != null) {
            byte[] payloadBytes;
            if (payload != null) {
               payloadBytes = payload.getBytes();
            } else {
               payloadBytes = new byte[0];
            }

            byte[] encrypted = HybridEncrypter.instance.encrypt(raw, payloadBytes);
            MessageBuilder4 b = CsiEventMessage.newBuilder();
            b.setKey(ByteString2.copyFrom(encrypted));
            b.setOptions(OptionSet.TINK_HYBRID);
            return Base64Util.encode(((CsiEventMessage)b.build()).toByteArray(), true);
         } else {
            throw new GeneralSecurityException();
         }
      } else {
         // Empty event bytes yield null here, so the else branch encodes a size-failure message
         // instead.
         Vector<byte[]> chunks = splitChunks(raw, 255);
         byte[] bytes;
         if (chunks != null && chunks.size() != 0) {
            MessageBuilder4 builder = CsiEventMessage.newBuilder();

            for(int index = 0, length = chunks.size(); index < length; ++index) {
               builder.setKey(ByteString2.copyFrom(padAndEncrypt((byte[])chunks.get(index), payload, false)));
            }

            // The hash covers the whole event, not the individual chunks.
            builder.setValue(ByteString2.copyFrom(computeHash(raw)));
            bytes = ((CsiEventMessage)builder.build()).toByteArray();
         } else {
            bytes = padAndEncrypt(buildMessage(SignalResult.PSN_ENCODE_SIZE_FAIL).toByteArray(), payload, true);
         }

         return Base64Util.encode(bytes, true);
      }
   }

   // Splits the data into blocks of 255 bytes; the block size argument is not used.
   public static Vector<byte[]> splitChunks(byte[] eventInfo, int blocksize) {
      int length = eventInfo.length;
      if (length <= 0) {
         return null;
      } else {
         // Rounds up: 600 bytes gives (600 + 254) / 255 = 3 blocks of 255, 255 and 90 bytes.
         int blockNum = (length + 254) / 255;
         Vector<byte[]> blockList = new Vector();

         for(int i = 0; i < blockNum; ++i) {
            int start = i * 255;
            try {
               int end = Math.min(eventInfo.length, start + 255);
               blockList.add(Arrays.copyOfRange(eventInfo, start, end));
            } catch (IndexOutOfBoundsException e) {
               return null;
            }
         }

         return blockList;
      }
   }

   public static EventInfo buildMessage(SignalResult eventInfo) {
      EventBuilder3 b = EventInfo.newBuilder();
      b.setPayload(eventInfo.toMessageBytes());
      return (EventInfo)b.build();
   }

   /**
    * Holds hashLock for the whole call because the shared digest is reset and reused. It waits up
    * to 2 seconds for the worker; a timeout, an interrupt or an unset digest all end in
    * NoSuchAlgorithmException.
    */
   public static byte[] computeHash(byte[] eventInfo) throws NoSuchAlgorithmException {
      synchronized(hashLock) {
         startWorker();
         MessageDigest mess = null;

         try {
            if (readyLatch.await(2L, TimeUnit.SECONDS) && sharedDigest != null) {
               mess = sharedDigest;
            }
         } catch (InterruptedException e) {
         }

         if (mess != null) {
            mess.reset();
            mess.update(eventInfo);
            return sharedDigest.digest();
         } else {
            StringBuilder message = new StringBuilder("Cannot compute hash");
            throw new NoSuchAlgorithmException(message.toString());
         }
      }
   }

   /**
    * Produces a 256-byte block: one length byte, then the data, then random filler up to len
    * bytes.
    */
   private static byte[] padAndEncrypt(byte[] data, String sequence, boolean is_length_suffixed) throws NoSuchAlgorithmException, UnsupportedEncodingException {
      short len;
      // The 239 limit leaves room in the 256-byte buffer for up to 16 digest bytes in front of the
      // 240 padded bytes. A longer digest would overflow the ByteBuffer.
      if (false == is_length_suffixed) {
         len = 255;
      } else {
         len = 239;
      }

      byte[] dataBytes;
      // Oversized input is replaced by the size-failure message, not truncated.
      if (data.length > len) {
         dataBytes = buildMessage(SignalResult.PSN_ENCODE_SIZE_FAIL).toByteArray();
      } else {
         dataBytes = data;
      }

      int dataLength = dataBytes.length;
      int pos = 1 + len;
      if (dataLength < len) {
         byte[] rndBytes = new byte[len - dataLength];
         (new SecureRandom()).nextBytes(rndBytes);
         // With len 255 and 100 data bytes the block is 1 + 100 + 155 random = 256 bytes. The
         // length byte is cast, so 255 is stored as 0xFF.
         data = ByteBuffer.allocate(pos).put((byte)dataLength).put(dataBytes).put(rndBytes).array();
      } else {
         data = ByteBuffer.allocate(pos).put((byte)dataLength).put(dataBytes).array();
      }

      if (is_length_suffixed) {
         byte[] hashBytes = computeHash(data);
         data = ByteBuffer.allocate(256).put(hashBytes).put(data).array();
      }

      byte[] resultBytes = new byte[256];
      DataCallback[] rounds = (new ProbeState()).rounds;
      int roundCount = rounds.length;

      for(int round = 0; round < 12; ++round) {
         rounds[round].onDataReady(data, resultBytes);
      }

      // A null or empty sequence skips the stream cipher. Otherwise the first 32 characters form
      // the key, which can exceed 32 bytes once UTF-8 encoded.
      if (sequence != null && sequence.length() > 0) {
         String keyText;
         if (sequence.length() > 32) {
            keyText = sequence.substring(0, 32);
         } else {
            keyText = sequence;
         }

         byte[] key_bytes = keyText.getBytes("UTF-8");
         (new StreamCipher(key_bytes)).apply(resultBytes);
      }

      return resultBytes;
   }

   /**
    * Sets the digest that computeHash waits for and returns the same object.
    */
   public static MessageDigest setDigest(MessageDigest digest) {
      sharedDigest = digest;
      return digest;
   }
}
