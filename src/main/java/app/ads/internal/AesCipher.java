/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, exchanging data as a
 * Base64 string of the IV followed by the ciphertext. One Cipher instance is created lazily and
 * shared by all callers. Each init-and-use sequence runs under one static lock, so no thread can
 * re-initialise the cipher mid-operation. Checked crypto exceptions are rethrown wrapped in zzfj.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzfj;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private static final Object encryptLock = new Object();
    private static final Object cipherLock = new Object();
    private static Cipher cipher;

    public AesCipher(SecureRandom secureRandom) {
    }

    /**
     * Created on first use under cipherLock, so concurrent first calls still share one instance.
     * Callers must also hold encryptLock while using it, because a Cipher keeps state between init
     * and doFinal.
     */
    private static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (cipherLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    /**
     * The key must have a valid AES length of 16, 24 or 32 bytes, or init fails with
     * InvalidKeyException. Example: a 20-byte plaintext pads to 32 bytes of ciphertext, and the
     * 16-byte IV brings the buffer to 48 bytes before Base64 encoding.
     */
    public final String encrypt(byte[]  bArr, byte[]  bArr2) throws zzfj {
        int length = bArr.length;

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
            byte[] bArr3;
            byte[] iv;
            synchronized (encryptLock) {
                // Mode 1 is ENCRYPT_MODE. No IV is supplied, so the cipher creates one, and getIV
                // reads it back before the lock is released.
                getCipher().init(1,  secretKeySpec, (SecureRandom) null);
                bArr3 = getCipher().doFinal(bArr2);
                iv = getCipher().getIV();
            }
            int size = bArr3.length + iv.length;
            ByteBuffer bytes = ByteBuffer.allocate(size);
            bytes.put(iv).put(bArr3);
            ((Buffer) bytes).flip();

            // Output layout: IV followed by ciphertext
            byte[] bArr4 = new byte[size];
            // The preceding flip moves the position back to zero; without it this get would
            // underflow.
            bytes.get(bArr4);
            return Base64Util.encode(bArr4, false);
        } catch (NoSuchAlgorithmException e) {
            throw new zzfj(this, e);
        } catch (InvalidKeyException e2) {
            throw new zzfj(this, e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzfj(this, e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzfj(this, e4);
        } catch (BadPaddingException e5) {
            throw new zzfj(this, e5);
        }
    }

    public final byte[]  decrypt(byte[]  bArr, String str) throws zzfj {
        int keyLength = bArr.length;

        try {
            byte[] decode = Base64Util.decode(str, false);
            // Input of 16 bytes or fewer cannot hold an IV and any ciphertext, so it is rejected
            // before the cipher is touched.
            if (decode.length <= 16) {
                throw new zzfj(this);
            }
            ByteBuffer allocate = ByteBuffer.allocate(decode.length);
            allocate.put(decode);
            ((Buffer) allocate).flip();

            // First 16 bytes are the IV, the rest is ciphertext
            int length = decode.length - 16;
            byte[] bArr2 = new byte[16];
            byte[] bArr3 = new byte[length];
            allocate.get(bArr2);
            allocate.get(bArr3);
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr,  "AES");
            synchronized (encryptLock) {
                // Mode 2 is DECRYPT_MODE with the IV taken from the front of the input. A wrong
                // key or altered data can surface as BadPaddingException from doFinal.
                getCipher().init(2,  secretKeySpec, new IvParameterSpec(bArr2));
                return getCipher().doFinal(bArr3);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new zzfj(this, e);
        } catch (InvalidKeyException e2) {
            throw new zzfj(this, e2);
        } catch (IllegalBlockSizeException e3) {
            throw new zzfj(this, e3);
        } catch (NoSuchPaddingException e4) {
            throw new zzfj(this, e4);
        } catch (BadPaddingException e5) {
            throw new zzfj(this, e5);
        } catch (InvalidAlgorithmParameterException e6) {
            throw new zzfj(this, e6);
        } catch (IllegalArgumentException e7) {
            throw new zzfj(this, e7);
        }
    }
}
