package app.ads.internal;

/** The keys (offset 0) or the values (offset 1) of a map's alternating key/value array, as a list. */
public final class KeysOrValuesList<E> extends ImmutableList<E> {
  private final transient Object[] alternatingKeysAndValues;
  private final transient int offset;
  private final transient int size;

  public KeysOrValuesList(Object[] alternatingKeysAndValues, int offset, int size) {
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final E get(int index) {
    IndexChecker.checkElementIndex(index, size, "index");
    return (E) alternatingKeysAndValues[index * 2 + offset];
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return size;
  }
}
