/*
 * Callback that hands a single string result back to its caller.
 */
package app.ui.binder.callback;

public interface ResultCallback {
    void onResult(String result);
}
