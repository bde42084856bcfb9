package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** A future that applies a function to another future's value. */
public final class ApplyFunctionFuture<I, O> extends AbstractTransformFuture {
  public ApplyFunctionFuture(
      ListenableFuture<? extends I> input,
      Transformer<? super I, ? extends O> mapper) {
    super(input, mapper);
  }

  /**
   * An unchecked cast: output must already be an O from the mapper.
   */
  @Override
  public void setResult(@NullableDecl Object output) {
    setValue((O) output);
  }

  @NullableDecl
  @Override
  public Object doTransform(Object mapper, @NullableDecl Object input)
      throws Exception {
    // mapper must be a Transformer. A null input is passed through, and anything apply throws
    // propagates.
    Object result = ((Transformer) mapper).apply(input);
    return result;
  }
}
