/*
 * Looks up the MD5 digest and stores it in PayloadCipher. The ready latch is counted down on
 * success, on a missing algorithm and on any other error, so waiters are released in each case.
 * Errors other than a missing algorithm are rethrown after the count.
 */
package app.ads.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Prefetcher implements Runnable {

    private Md5Prefetcher() {
        super();
    }

    @Override
    public final void run() {
        try {
            PayloadCipher.setDigest(MessageDigest.getInstance("MD5"));
            PayloadCipher.readyLatch.countDown();
        } catch (NoSuchAlgorithmException e) {
            PayloadCipher.readyLatch.countDown();
        } catch (Throwable e) {
            PayloadCipher.readyLatch.countDown();
            throw e;
        }
    }

    public Md5Prefetcher(ConstructorMarker marker) {
    }

}
