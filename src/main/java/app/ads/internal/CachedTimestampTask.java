package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class CachedTimestampTask extends SignalTask {
  private static final Object lock = new Object();
  private static volatile Long cachedTimestamp = null;

  public CachedTimestampTask(zzge secretsEvaluator, String projectId, String secretKey,
      EventBuilder3 signalMapProvider, int maxRetries, int baseMs) {
    super(secretsEvaluator, "a8WXXRhZLpCgJOL1z1WJcBYu0Y3su05h6T5PhzANGD0kF17Hhca0f/5skWab9Bro",
        "KN0/uDtqy2OEMEK3fD3bi0yvaWvEIDu4SPEHxOLonhI=", signalMapProvider, maxRetries, 44);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    // Double-checked locking on a volatile field, so the method runs once per process. A null
    // result leaves the cache empty, and the next call invokes again.
    if (cachedTimestamp == null) {
      Object obj = lock;
      synchronized (obj) {
        if (cachedTimestamp == null) {
          cachedTimestamp = (Long) method.invoke(null);
        }
      }
    }
    // Writes to the shared builder are serialized on the builder itself.
    synchronized (signalBuilder) {
      signalBuilder.setLongField2(cachedTimestamp);
    }
  }
}
