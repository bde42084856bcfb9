/*
 * Each get() fetches the current set of video lifecycle callback bindings from the provider and
 * wraps it in a new LifecycleBroadcaster, so every call returns a fresh one.
 */
package app.ads.internal;

import ads.client.api.VideoController;

import java.util.Set;

public final class SignalSetFactory implements Provider2 {
    @Override
    public final Object get() {
        Set set = this.provider.get();
        return new LifecycleBroadcaster(set);
    }

    public SignalSetFactory(Provider3<Set<Binding<VideoController.VideoLifecycleCallbacks>>> provider) {
        this.provider = provider;
    }

    private final Provider3<Set<Binding<VideoController.VideoLifecycleCallbacks>>> provider;
}
