/*
 * Base for AsyncTasks that produce a String and, once finished on the UI thread, report themselves
 * to a SerialTaskQueue if one was set through setResultCallback before completion.
 */
package app.ads.internal;

import android.os.AsyncTask;

public abstract class AsyncStringTask extends AsyncTask<Object, Void, String> {

    public final EventDispatcher owner;
    private SerialTaskQueue resultCallback;

    public AsyncStringTask(EventDispatcher owner, byte[] bytes) {
        this.owner = owner;
    }

    @Override
    public void onPostExecute(String result) {
        SerialTaskQueue callback = resultCallback;
        if (callback != null) {
            callback.onTaskFinished(this);
        }
    }

    public final void setResultCallback(SerialTaskQueue resultCallback) {
        this.resultCallback = resultCallback;
    }

}
