package app.ads.internal;

import java.util.concurrent.ThreadFactory;

/** The thread factory of the root component's scheduled executor. */
public final class ThreadFactories implements Provider2<ThreadFactory> {
    private static final ThreadFactories INSTANCE = new ThreadFactories();

    public static ThreadFactories create() {
        return INSTANCE;
    }

    @Override
    public final ThreadFactory get() {
        // Chosen: the tree's "gads-n" naming factory (nothing else creates one).
        return new GadsThreadFactory();
    }
}
