package app.ads.internal;

import java.io.IOException;

/**
 * A loading step with setup, a completion check, and a blocking wait.
 */
public interface LoadTask {

    void waitForCompletion() throws IOException, InterruptedException;

    boolean isDone();

    void prepare();
}
