package app.ads.internal;

/**
 * A {@link Provider2} whose delegate may be set only once.
 *
 * <p>Set the delegate with {@link #setDelegate}; {@link #get} forwards to the delegate.
 */
public final class DelegateFactory<T> implements Provider2<T> {
  private Provider3<T> delegate;

  public static <T> void setDelegate(Provider3<T> scopedProvider, Provider3<T> delegate) {
    // scopedProvider must be a DelegateFactory, or the cast throws. Once a non-null delegate is
    // set, setting again throws.
    DelegateFactory<T> factory = (DelegateFactory<T>) scopedProvider;
    if (factory.delegate != null) {
      throw new IllegalStateException();
    } else {
      factory.delegate = delegate;
    }
  }

  @Override
  public final T get() {
    Provider3<T> delegate = this.delegate;
    // get() throws IllegalStateException until setDelegate has supplied a non-null delegate.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
