/*
 * Holds a message either as bytes or as a parsed value; getBytes serializes the value on first use
 * and caches the result. setValue accepts only the first value. Both setValue and getBytes use
 * double-checked locking on the instance, which relies on the volatile fields. equals compares by
 * whichever form both sides hold.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public class LazyField {
  private final static KeyProvider EMPTY_REGISTRY = KeyProvider.getEmptyRegistry();

  private volatile ByteString2 lazyBytes;
  public volatile MessageDescriptor lazyValue;

  public int getSerializedSize() {
    // Cached bytes take precedence over the value; with neither form set the size is 0.
    if (lazyBytes != null) {
      return ((LiteralByteString) lazyBytes).bytes.length;
    } else if (lazyValue != null) {
      return lazyValue.getSerializedSize();
    } else {
      return 0;
    }
  }

  public ByteString2 getBytes() {
    // Unlocked fast path; the volatile read makes bytes published by another thread visible.
    if (lazyBytes != null) {
      return lazyBytes;
    } else {
      synchronized (this) {
        // Rechecked under the lock so concurrent callers serialize at most once.
        if (lazyBytes != null) {
          return lazyBytes;
        } else {
          if (lazyValue == null) {
            // A missing value is cached as empty bytes, so later calls return EMPTY too.
            lazyBytes = ByteString2.EMPTY;
          } else {
            lazyBytes = lazyValue.toByteString();
          }
          
          return lazyBytes;
        }
      }
    }
  }

  public final void setValue(MessageDescriptor e) {
    // The first value wins; later calls return without any change.
    if (lazyValue != null) {
      return;
    }
    
    synchronized (this) {
      if (lazyValue != null) {
        return;
      }
      
      try {
        // Never taken; keeps the checked exception declared for the catch below.
        if (false) {
          throw (zzett) null;
        }
        lazyValue = e;
        lazyBytes = ByteString2.EMPTY;
      } catch (zzett ex) {
        lazyValue = e;
        lazyBytes = ByteString2.EMPTY;
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LazyField)) {
      return false;
    } else {
      final LazyField asOther = (LazyField) obj;
      MessageLiteOrBuilder message1 = lazyValue;
      MessageLiteOrBuilder message2 = asOther.lazyValue;
      // When neither side has a parsed value, the bytes are compared, which may serialize each
      // side first.
      if (message1 == null & message2 == null) {
        return getBytes().equals(asOther.getBytes());
      } else if ((message1 != null) & (message2 != null)) {
        return message1.equals(message2);
      } else if (message1 != null) {
        asOther.setValue(message1.getDefaultInstanceForType());
        return message1.equals(asOther.lazyValue);
      } else {
        this.setValue(message2.getDefaultInstanceForType());
        return this.lazyValue.equals(message2);
      }
    }
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects hashing alike whichever form each of them holds.
    return 1;
  }
}
