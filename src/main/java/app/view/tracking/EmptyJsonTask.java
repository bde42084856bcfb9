/*
 * Queued task that clears the shared stored JSON in the background and publishes no result string.
 */
package app.view.tracking;

public class EmptyJsonTask extends JsonAsyncTask {
    public EmptyJsonTask(JsonHolder jsonHolder) {
        super(jsonHolder);
    }

    public String runInBackground(Object... objArr) {
        this.viewStateTracker.setJson(null);
        return null;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return runInBackground(objArr);
    }
}
