/*
 * Creates threads named "AdWorker(prefix) #n", numbered from 1 in creation order. The atomic
 * counter keeps the numbers unique even when several threads call newThread at the same time.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    private final AtomicInteger threadCounter;

    public NamedThreadFactory2(String prefix) {
        this.namePrefix = prefix;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable taskRunnable) {
        String prefix = this.namePrefix;
        int threadNum = this.threadCounter.getAndIncrement();
        // 23 is 12 fixed characters plus up to 11 for the thread number.
        StringBuilder threadName = new StringBuilder(prefix.length() + 23);
        threadName.append("AdWorker(");
        threadName.append(prefix);
        threadName.append(") #");
        threadName.append(threadNum);
        return new Thread(taskRunnable, threadName.toString());
    }
}
