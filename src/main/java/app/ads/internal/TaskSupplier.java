package app.ads.internal;

/**
 * The task TokenProvider2 binds to the UI executor: it starts the delayed trigger when run.
 * The method name is chosen (nothing in the tree calls it yet).
 */
public interface TaskSupplier {
    void run();
}
