/*
 * Base AsyncTask for the serial queue. It holds the shared JSON holder, builds a result string in
 * the background, and on the main thread calls finish, which tells the callback that the task is
 * done. Subclasses override finish and call super last so the next queued task starts only after
 * their own notifications.
 */
package app.view.tracking;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask {
    /**
     * Shared holder of the last published JSON, read and written by subclasses in the background.
     */
    public final JsonHolder viewStateTracker;
    private TaskCallback callback;

    public interface TaskCallback {
        void onTaskFinished(JsonAsyncTask jsonAsyncTask);
    }

    public interface JsonHolder {
        JSONObject getJson();

        void setJson(JSONObject jSONObject);
    }

    public void setCallback(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    /**
     * The string is only used by subclasses; here it just signals completion.
     */
    public void finish(String str) {
        if (this.callback != null) {
            this.callback.onTaskFinished(this);
        }
    }

    /**
     * Starts the task with no arguments on the given executor.
     */
    public void executeOn(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor, new Object[0]);
    }

    @Override
    public void onPostExecute(Object obj) {
        finish((String) obj);
    }

    public JsonAsyncTask(JsonHolder jsonHolder) {
        this.viewStateTracker = jsonHolder;
    }
}
