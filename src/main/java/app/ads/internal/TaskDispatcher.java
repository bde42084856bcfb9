package app.ads.internal;

/** The owner that posts an ActionRunnable; ActionRunnable keeps it and calls no member of it. */
public interface TaskDispatcher {
}
