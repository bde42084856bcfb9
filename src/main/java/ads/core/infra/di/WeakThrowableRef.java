/*
 * Weak map key that matches Throwables by identity, so equal-but-distinct exceptions stay separate
 * keys.
 */
package ads.core.infra.di;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Provides a wrapper for Throwables that ensures weak referential equality.
 */
public final class WeakThrowableRef extends WeakReference<Throwable> {

  /**
   * Stored at construction so the hash stays the same after the referent is cleared, which lets a
   * stale reference still find and remove its map entry.
   */
  private final int identityHash;

  public WeakThrowableRef(Throwable referent, ReferenceQueue<Throwable> q) {
    super(referent, q);
    // The superclass accepts null, so this check keeps the identity hash from being taken of a
    // missing referent.
    Objects.requireNonNull(referent, "The referent cannot be null");
    identityHash = System.identityHashCode(referent);
  }

  /**
   * Referential equality (via ==) is required here.
   */
  @Override
  public boolean equals(Object o) {
    if (null != o && this.getClass() == o.getClass()) {
      if (this == o) {
        return true;
      }
      WeakThrowableRef ref = (WeakThrowableRef) o;
      // Two references to the same Throwable match even when only one is registered with a queue.
      return (this.identityHash == ref.identityHash) && (this.get() == ref.get());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return identityHash;
  }
}
