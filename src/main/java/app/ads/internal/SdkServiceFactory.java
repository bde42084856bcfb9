/*
 * Supplies a new AdViewRenderer on every get call, built from six injected providers. Five of them
 * are read through get. The AdAdapter slot is filled by casting viewModelProvider to
 * ContextProvider and calling getAdCore, so that provider must be a ContextProvider or the cast
 * throws ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzak;

import java.util.concurrent.Executor;

public final class SdkServiceFactory
    implements Provider2<AdViewRenderer>
{

    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdViewFactory> loggerProvider;
    private final Provider3<KeyTypeRegistry> muProvider;
    private final Provider3<Transformer<NetworkClient, zzak>> signalsProvider;
    private final Provider3<AdAdapter> viewModelProvider;

    public SdkServiceFactory(Provider3<KeyTypeRegistry> provider3, Provider3<Context> provider3_1, Provider3<Executor> provider3_2, Provider3<AdViewFactory> provider3_3, Provider3<AdAdapter> provider3_4, Provider3<Transformer<NetworkClient, zzak>> provider3_5)
    {
        muProvider = provider3;
        contextProvider = provider3_1;
        executorProvider = provider3_2;
        loggerProvider = provider3_3;
        viewModelProvider = provider3_4;
        signalsProvider = provider3_5;
    }

    public final AdViewRenderer get()
    {
        // Each call pulls a value from every provider again, so whether parts are shared depends
        // on how each provider is bound.
        return new AdViewRenderer((KeyTypeRegistry)muProvider.get(), (Context)contextProvider.get(), (Executor)executorProvider.get(), (AdViewFactory)loggerProvider.get(), ((ContextProvider)viewModelProvider).getAdCore(), (Transformer)signalsProvider.get());
    }
}
