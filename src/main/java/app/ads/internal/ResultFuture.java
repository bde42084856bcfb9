package app.ads.internal;

/** 线程异步结果 */
public class ResultFuture<V> extends FutureWrapper<V> implements ValueFuture<V> {}
