/*
 * Runs a background loop that posts an extraction task to the current activity's content view
 * every sleepSeconds. It does this only while the process is in the foreground; otherwise it parks
 * until wakeup. Extraction walks the view tree: plain text views are added directly, while web
 * views start an asynchronous fetch. The resulting request is queued unless it carries nothing or
 * duplicates a queued one. Web results arrive through processWebViewContent, which ends the fetch
 * begun in extractContent, and takeFetchRequest hands queued requests to consumers.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import app.util.core.Marked;
import app.util.core.SdkVersions;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

// Background thread that periodically extracts text content from the foreground activity's views.
@ParametersAreNonnullByDefault
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class SplitterParams extends Thread {
    /**
     * Shared by fetchContentOnUIThread and processWebViewContent, which add and reconcile
     * requests, and by takeFetchRequest, which removes them.
     */
    private final AdRequestQueue requestQueue;
    /**
     * The monitor that guards started and paused; run waits on it and wakeup notifies it.
     */
    private final Object lock;

    /**
     * Claimed once by startThread, so the thread is started at most once.
     */
    private boolean started;
    /**
     * True while run should park after its current sleep. pause sets it and wakeup clears it.
     */
    private boolean paused;
    private final int maxDepth;
    private final int maxTextLength;
    private final int maxWebContentLength;
    private final int maxViewCount;
    private final int textLengthThreshold;
    private final int webContentThreshold;
    private final int viewThreshold;
    private final int sleepSeconds;
    private final String contentTag;
    private final boolean skipTitle;
    private final boolean includeInvisible;
    private final boolean ignoreFlag;

    public SplitterParams() {
        this.started = false;
        this.paused = false;
        this.requestQueue = new AdRequestQueue();
        this.lock = new Object();
        // Every limit is read once here, so later flag or config changes do not reach an existing
        // instance.
        this.maxDepth = ContentFetchFlags.MAX_DEPTH.get().intValue();
        this.maxTextLength = ContentFetchFlags.MAX_TEXT_LENGTH.get().intValue();
        this.maxWebContentLength = ContentFetchFlags.MAX_WEB_CONTENT_LENGTH.get().intValue();
        this.maxViewCount = ContentFetchFlags.MAX_VIEW_COUNT.get().intValue();
        this.textLengthThreshold =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.TEXT_LENGTH_THRESHOLD)
                        .intValue();
        this.webContentThreshold =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.WEB_CONTENT_THRESHOLD)
                        .intValue();
        this.viewThreshold =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.VIEW_THRESHOLD)
                        .intValue();
        this.sleepSeconds = ContentFetchFlags.SLEEP_SEC.get().intValue();
        this.contentTag = ConfigManager.getInstance().get(ConfigKeys.CONTENT_TAG);
        this.skipTitle =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.SKIP_TITLE)
                        .booleanValue();
        this.includeInvisible =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.INCLUDE_INVISIBLE)
                        .booleanValue();
        this.ignoreFlag =
                ConfigManager
                        .getInstance()
                        .get(ConfigKeys.IGNORE_FLAG)
                        .booleanValue();
        setName("ContentFetchTask");
    }

    public final void startThread() {
        synchronized (lock) {
            // A Thread object may be started only once, so a second call returns here instead of
            // throwing IllegalThreadStateException.
            if (started) {
                Logger3.debug("Content hash thread already started, quiting...");
                return;
            }
            started = true;
        }
        // start runs outside the lock, but only after started has been claimed inside it, so two
        // concurrent callers cannot both reach this line.
        start();
    }

    @Marked
    public final void fetchContentOnUIThread(View view) {
        try {
            QueuedRequest adRequest = new QueuedRequest(maxDepth, maxTextLength, maxWebContentLength, maxViewCount, textLengthThreshold, webContentThreshold, viewThreshold, includeInvisible);
            Context context = ServiceLocator.getTextResolver().getContext();
            if (context != null) {
                // When a content tag is configured, a view tagged with it under the configured id
                // resource is skipped entirely. A tag that is not a String makes the cast throw,
                // and the catch below reports it.
                if (!TextUtils.isEmpty(contentTag)) {
                    Resources resources = context.getResources();
                    String tag = (String) view.getTag(resources.getIdentifier(ConfigManager.getInstance().get(ConfigKeys.TAG_RESOURCE_NAME), "id", context.getPackageName()));
                    if (tag != null && tag.equals(contentTag)) {
                        return;
                    }
                }
            }
            IndexRange extractCounts = extractContent(view, adRequest);
            // Called before the checks below, which read the request's content size and compare it
            // against queued requests.
            adRequest.finishExtraction();
            // start counts text views and end counts web views. (0,0) finds nothing. (3,0) with
            // zero content size keeps nothing. (3,0) with content is queued only if no equal
            // request is already queued. Any web view count queues the request, since its text
            // arrives later.
            if (extractCounts.start == 0 && extractCounts.end == 0) {
                // Do nothing.
            } else if (extractCounts.end == 0 && adRequest.getContentSize() == 0) {
                // Do nothing.
            } else if (extractCounts.end != 0 || !requestQueue.contains(adRequest)) {
                requestQueue.enqueue(adRequest);
            }
        } catch (Exception e) {
            Logger3.error("Exception in fetchContentOnUIThread", e);
            ServiceLocator.getDateFormatter().reportException(e, "ContentFetchTask.fetchContent");
        }
    }

    @Marked
    public final IndexRange extractContent(@Nullable View view, final QueuedRequest adRequest) {
        // A null view yields zero counts, so parents can add the result directly.
        if (view == null) {
            return new IndexRange(this, 0, 0);
        }

        Rect rect = new Rect();
        // Visibility is recorded with each entry; it is not used to skip the view.
        boolean isVisible = view.getGlobalVisibleRect(rect);

        // EditText subclasses TextView and is excluded here, so editable fields are never
        // collected.
        if ((view instanceof TextView) && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (TextUtils.isEmpty(text)) {
                return new IndexRange(this, 0, 0);
            }
            adRequest.addTextContent(text.toString(), isVisible, view.getX(), view.getY(), view.getWidth(), view.getHeight());
            // Counts one text view and no web views.
            return new IndexRange(this, 1, 0);
        } else {
            // AdWebView2 instances are left out, so ad web views contribute no content.
            if ((view instanceof WebView) && !(view instanceof AdWebView2)) {
                final WebView webView = (WebView) view;
                // Below API 19, web views are skipped with zero counts.
                if (!SdkVersions.isAtLeastSdk19()) {
                    return new IndexRange(this, 0, 0);
                }
                // Marks a pending fetch before posting; it pairs with endWebViewFetch in
                // processWebViewContent.
                adRequest.beginWebViewFetch();
                webView.post(new JsEvaluationTask(this, adRequest, webView, isVisible));
                // Counts one web view, whose text is not yet in the request.
                return new IndexRange(this, 0, 1);
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Sums child counts recursively. For example, a layout with two TextViews and a
                // nested group holding one WebView returns (2, 1).
                int textViewCount = 0;
                int webViewCount = 0;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    IndexRange extractCounts = extractContent(viewGroup.getChildAt(i), adRequest);
                    textViewCount += extractCounts.start;
                    webViewCount += extractCounts.end;
                }
                return new IndexRange(this, textViewCount, webViewCount);
            } else {
                return new IndexRange(this, 0, 0);
            }
        }
    }

    @Marked
    public final void processWebViewContent(QueuedRequest adRequest, WebView webView, String value, boolean isVisible) {
        // Ends the pending fetch first, so it is closed even when the value is empty or parsing
        // fails below.
        adRequest.endWebViewFetch();
        try {
            if (!TextUtils.isEmpty(value)) {
                // optString returns an empty string when the text key is absent.
                String text = new JSONObject(value).optString("text");
                final String sb;
                // Unless skipTitle is set, a non-empty page title is prepended. For example, title
                // "News" and text "Hello" give "News\nHello".
                if (!skipTitle && !TextUtils.isEmpty(webView.getTitle())) {
                    String title = String.valueOf(webView.getTitle());
                    String string = text;
                    sb = new StringBuilder(title.length() + 1 + String.valueOf(string).length())
                            .append(title)
                            .append("\n")
                            .append(string)
                            .toString();
                } else {
                    sb = text;
                }
                adRequest.addWebViewContent(sb, isVisible, webView.getX(), webView.getY(), webView.getWidth(), webView.getHeight());
            }
            // Only a complete request is passed to removeDuplicate; a request still awaiting other
            // web views is left as it is.
            if (adRequest.isComplete()) {
                requestQueue.removeDuplicate(adRequest);
            }
        } catch (JSONException e) {
            Logger3.debug("Json string may be malformed.");
        } catch (Throwable t) {
            Logger3.warn("Failed to get webview content.", t);
            ServiceLocator.getDateFormatter().reportException(t, "ContentFetchTask.processWebViewContent");
        }
    }

    /**
     * Clears paused and notifies, which releases run from its wait loop.
     */
    public final void wakeup() {
        synchronized (this.lock) {
            this.paused = false;
            this.lock.notifyAll();
            Logger3.debug("ContentFetchThread: wakeup");
        }
    }

    public final QueuedRequest takeFetchRequest() {
        return this.requestQueue.poll(this.ignoreFlag);
    }

    /**
     * Only sets the flag. run parks after it finishes its current sleep, not immediately.
     */
    public final void pause() {
        synchronized (this.lock) {
            this.paused = true;
            Logger3.debug(
                    new StringBuilder(42)
                            .append("ContentFetchThread: paused, mPause = ")
                            .append(true)
                            .toString());
        }
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // Foreground means: own process has importance 100, keyguard not shown, screen on.
                boolean inForeground = false;
                // Any failure while probing system services leaves inForeground false, so this
                // pass pauses.
                try {
                    Context context = ServiceLocator.getTextResolver().getContext();
                    if (context != null) {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                        if (activityManager != null && keyguardManager != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                            if (runningAppProcesses != null) {
                                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                                    // Stops at this process's own entry. The screen state is
                                    // checked only if importance and keyguard both pass.
                                    if (Process.myPid() == runningAppProcessInfo.pid) {
                                        if (runningAppProcessInfo.importance == 100 && !keyguardManager.inKeyguardRestrictedInputMode()) {
                                            PowerManager powerManager = (PowerManager) context.getSystemService("power");
                                            if (powerManager != null) {
                                                inForeground = powerManager.isScreenOn();
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    ServiceLocator.getDateFormatter().reportException(t, "ContentFetchTask.isInForeground");
                }
                if (inForeground) {
                    Activity activity = ServiceLocator.getTextResolver().getActivity();
                    if (activity != null) {
                        View view = null;
                        try {
                            if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                                // The content view is the root of the app-supplied layout under
                                // the decor view.
                                view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                            }
                        } catch (Exception e) {
                            ServiceLocator.getDateFormatter().reportException(e, "ContentFetchTask.extractContent");
                            Logger3.debug("Failed getting root view of activity. Content not extracted.");
                        }
                        if (view != null) {
                            // Extraction is posted to the view's own thread, since views must be
                            // touched only there; this thread only schedules the work.
                            view.post(new ContentExtractTask(this, view));
                        }
                    } else {
                        Logger3.debug("ContentFetchThread: no activity. Sleeping.");
                        // With no activity there is nothing to read, so the loop parks until
                        // wakeup.
                        pause();
                    }
                } else {
                    Logger3.debug("ContentFetchTask: sleeping");
                    pause();
                }
                // For example, sleepSeconds of 10 waits 10000 ms between passes. A pause requested
                // in this pass takes effect only after the sleep.
                Thread.sleep(this.sleepSeconds * 1000);
            } catch (InterruptedException e) {
                Logger3.error("Error in ContentFetchTask", e);
            } catch (Exception e) {
                Logger3.error("Error in ContentFetchTask", e);
                ServiceLocator.getDateFormatter().reportException(e, "ContentFetchTask.run");
            }

            // Parks while paused; interrupted or spurious wakeups loop back and recheck the flag.
            synchronized (this.lock) {
                while (paused) {
                    try {
                        Logger3.debug("ContentFetchTask: waiting");
                        this.lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * Reads the flag without taking the lock.
     */
    public final boolean isPaused() {
        return this.paused;
    }
}
