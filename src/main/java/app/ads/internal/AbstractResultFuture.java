package app.ads.internal;

/** 结果抽象类 */
public abstract class AbstractResultFuture<V> extends ErrorHandler<V> implements ValueFuture<V> {}
