/*
 * Loading strategy for custom rendered ads, which hands rendering to an app-supplied
 * CustomRenderedAdCallback. canLoad accepts a response only when that callback is set and the
 * response carries custom render info with an ad unit id. loadAd builds the ad's component around
 * a placeholder View. It then schedules a task on the executor that passes a CustomRenderedAdImpl
 * to the callback, and the chain ends in the component's getPrefs value.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public final class CustomRenderer implements AdLoaderStrategy<AdViewContainer> {
    @Nullable
    private final CustomRenderedAdCallback listener;
    private final Context context;
    private final KeyedScheduledOperation scheduler;
    private final ListeningExecutor executor;
    private final KeyTypeRegistry loader;

    public CustomRenderer(Context context, KeyTypeRegistry keyTypeRegistry, KeyedScheduledOperation keyedScheduledOperation, ListeningExecutor listeningExecutor, @Nullable CustomRenderedAdCallback customRenderedAdCallback) {
        this.context = context;
        this.loader = keyTypeRegistry;
        this.scheduler = keyedScheduledOperation;
        this.executor = listeningExecutor;
        this.listener = customRenderedAdCallback;
    }

    @Override
    public final ListenableFuture<AdViewContainer> loadAd(AdRefPair signalResult, NetworkClient responseConfig) {
        // The placeholder is an empty View sized to the response's first ad size. adSizes must
        // therefore hold at least one entry, or get(0) throws.
        SignalModule viewHolder = new SignalModule(new View(this.context), null, EmptyViewListener.INSTANCE, responseConfig.adSizes.get(0));
        ComponentHolder2 adViewHolder = this.loader.createPrimitive(new AppModule(signalResult, responseConfig, null), viewHolder);
        // templateId is read without a check. canLoad only guarantees that customRender and its
        // adUnitId are non-null.
        CustomRenderedAdImpl customRenderedAdImpl = new CustomRenderedAdImpl(adViewHolder.getLogger(), responseConfig.customRender.templateId, responseConfig.customRender.adUnitId);
        KeyedScheduledOperation scheduler = this.scheduler;
        ActionKey actionKey = ActionKey.CUSTOM_RENDER_SYN;
        // The task is keyed CUSTOM_RENDER_SYN for the scheduler, and withDefault is given
        // CUSTOM_RENDER_ACK. The lambda dereferences listener, so canLoad must have returned true
        // before this method is called.
        return TaskFactory.createFromRunnable(() -> this.listener.onCustomRenderedAd(customRenderedAdImpl), this.executor, actionKey, scheduler)
                .withDefault(ActionKey.CUSTOM_RENDER_ACK)
                .thenChain(Futures.immediateFuture(adViewHolder.getPrefs()))
                .build();
    }

    @Override
    public final boolean canLoad(AdRefPair signalResult, NetworkClient responseConfig) {
        CustomRenderInfo customRenderInfo;
        // Returns false as soon as the listener, customRender, or its adUnitId is null. For
        // example, a response with customRender but a null adUnitId is rejected.
        return (this.listener == null || (customRenderInfo = responseConfig.customRender) == null || customRenderInfo.adUnitId == null) ? false : true;
    }
}
