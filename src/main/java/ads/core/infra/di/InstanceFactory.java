package ads.core.infra.di;

/** A {@link Factory} implementation for an already existing instance. */
public final class InstanceFactory<T> implements Factory<T> {

  private static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory<>(null);

  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  /** Returns a {@link Factory} that always provides the same instance. */
  public static <T> Factory<T> of(T instance) {
    // Null is rejected here, so factories made by of never return null.
    return new InstanceFactory<>(Preconditions2.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
