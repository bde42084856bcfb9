package app.ads.internal;

/**
 * A zero-argument lambda that could also throw.
 */
public interface ThrowingTask {

    /**
     * Executes the program code encapsulated in the lambda.
     *
     * @throws Exception if the execution fails.
     */
    void execute() throws Exception;

}
