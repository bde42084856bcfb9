/*
 * Forwards get to a provider attached after construction through setDelegate. setDelegate rejects
 * a null provider and may succeed only once per factory, and calling get before that throws
 * IllegalStateException.
 */
package ads.core.infra.di;

/** 나중에 설정되는 {@code Provider}에 위임하는 팩토리 */
public final class DelegateFactory<T> implements Factory<T> {
  private Provider2<T> delegate;

  public static <T> void setDelegate(Provider2<T> delegate, Provider2<T> newDelegate) {
    Preconditions2.checkNotNull(newDelegate);
    DelegateFactory delegateFactory = (DelegateFactory) delegate;
    if (delegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    delegateFactory.delegate = newDelegate;
  }

  @Override
  public final T get() {
    Provider2<T> provider = delegate;
    if (provider != null) {
      return provider.get();
    }
    throw new IllegalStateException();
  }
}
