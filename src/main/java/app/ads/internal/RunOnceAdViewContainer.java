/*
 * Ad view container with no view of its own: every view and card getter returns null or 0, and
 * binding and detaching do nothing. Its work happens in start(), which offers a single task to a
 * listener and otherwise runs it on the given executor.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.WorkerThread;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceAdViewContainer extends AdViewContainer {
    private final ShouldDelayBannerRenderingListener listener;
    private final Executor executor;
    private final Runnable task;

    public RunOnceAdViewContainer(AdRequestComponents adView, ShouldDelayBannerRenderingListener listener, Runnable task, Executor executor) {
        super(adView);
        this.listener = listener;
        this.task = task;
        this.executor = executor;
    }

    @Override // app.ads.internal.AdViewContainer
    public final void bindAdView(ViewGroup viewGroup, zzyx zzyxVar) {
    }

    @Override // app.ads.internal.AdViewContainer
    public final VideoController getAdSize() {
        return null;
    }

    @Override // app.ads.internal.AdViewContainer
    public final View getAdView() {
        return null;
    }

    @Override // app.ads.internal.AdViewContainer
    public final AdSizeRequest getPrimaryCard() {
        return null;
    }

    @Override // app.ads.internal.AdViewContainer
    public final AdSizeRequest getSecondaryCard() {
        return null;
    }

    @Override // app.ads.internal.AdViewContainer
    public final int getLayoutId() {
        return 0;
    }

    @Override // app.ads.internal.AdViewContainer
    public final void onDetach() {
    }

    @Override // app.ads.internal.AdViewContainer
    @WorkerThread
    public final void start() {
        // The task reaches RunOnceRunnable inside an AtomicReference, and that same runnable goes
        // both to the listener and to the direct-run path.
        AtomicReference atomicReference = new AtomicReference(this.task);
        Runnable runnable = new RunOnceRunnable(atomicReference);
        // Run the task directly unless the listener takes it over
        this.executor.execute(() -> {
            try {
                // A true answer means the listener keeps the wrapped runnable and takes over
                // running it; a false answer runs it here on the executor thread.
                if (!this.listener.shouldDelayBannerRendering(ObjectWrapperImpl.wrap(runnable))) {
                    runnable.run();
                }
            } catch (RemoteException unused) {
                runnable.run();
            }
        });
    }
}
