/*
 * Task with a single execute method that takes no arguments and returns nothing.
 */
package app.ads.internal;

public interface VoidTask {
    void execute();
}
