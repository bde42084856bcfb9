package app.ads.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Collections;
import java.util.Set;

/**
 * Static methods pair each listener with the executor its events run on. Instances hold a view
 * together with its signal sources.
 */
public class SignalModule
{

    public static final Binding<CloseCallback> createViewTracker(Context context, zzbbq info, NetworkClient client, AdAdapter adapter)
    {
        // View tracker events are delivered on the UI executor.
        return new Binding<>(new SignalSpecCloseAction(context, info, client, adapter), ThreadPools.uiExecutor);
    }

    public static final Set<Binding<CloseCallback>> createSources(OnceAdCompleter messagesource)
    {
        // The returned set is immutable and holds one element, so adding to it throws
        // UnsupportedOperationException.
        return Collections.singleton(new Binding<>(messagesource, ThreadPools.uiExecutor));
    }

    public static final Binding<CloseCallback> bindSession(WebViewAdSession webviewadsession)
    {
        // Session events go through the inline executor instead of the UI executor.
        return new Binding<>(webviewadsession, ThreadPools.inlineExecutor);
    }

    public static final Set<Binding<CloseCallback>> createCloseCallbacks(OnceAdCompleter completer)
    {
        // Completion is signalled on the UI executor, as for the other slot modules.
        return Collections.singleton(new Binding<>(completer, ThreadPools.uiExecutor));
    }

    public EventPublisher createSignalSet(Set<Binding<AdEventListener>> set)
    {
        return new EventPublisher(set);
    }

    public EventListenerCollection createRequestSignalSet(Set<Binding<CloseCallback>> set)
    {
        return new EventListenerCollection(set);
    }

    private final AdWebView2 listener;
    private final View view;
    private final ThrowingSupplier visibility;
    private final SignalSource signalSource;

    public SignalModule(View view1, @Nullable AdWebView2 webView, ThrowingSupplier monitor, SignalSource source)
    {
        view = view1;
        listener = webView;
        visibility = monitor;
        signalSource = source;
    }

    /**
     * Returns null when no web view was supplied at construction.
     */
    @Nullable
    public final AdWebView2 getListener()
    {
        return listener;
    }

    public final View provideView()
    {
        return view;
    }

    public final ThrowingSupplier provideThrowingSupplier()
    {
        return visibility;
    }

    public final SignalSource getSignalSource()
    {
        return signalSource;
    }
}
