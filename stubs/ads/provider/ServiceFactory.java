// Stand-in for the in-process ad-loader-builder creator service (its binder serves no call).
package ads.provider;

import android.os.Binder;

import app.ads.internal.AdLoaderBuilderCreatorProxy;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/**
 * Stand-in for the in-process ad-loader-builder creator service (IAdLoaderBuilderCreator) that the
 * root component builds from its cache, context, clock, version, JS-engine pool and executors: the
 * ads service is not rebuilt here, so the proxy it hands out is over a local binder that serves no
 * transaction (createAdLoaderBuilder answers a null binder). Nothing calls getAdLoaderBuilderCreator.
 */
public final class ServiceFactory implements Provider2<AdLoaderBuilderCreatorProxy> {
    public ServiceFactory(Provider3 cache, Provider3 context, Provider3 clock, Provider3 versionInfo,
                          Provider3 enginePool, Provider3 executor, Provider3 scheduledExecutor) {
    }

    @Override
    public final AdLoaderBuilderCreatorProxy get() {
        return new AdLoaderBuilderCreatorProxy(new Binder());
    }
}
