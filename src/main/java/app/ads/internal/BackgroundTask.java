/*
 * Async task whose background step hands a null result to its owner's handleResult; the byte array
 * passed in is not kept.
 */
package app.ads.internal;

public final class BackgroundTask extends AsyncStringTask {

    public BackgroundTask(TaskOwner owner, byte[] bytes) {
        super(owner, null);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.owner.handleResult(null);
        return null;
    }
}
