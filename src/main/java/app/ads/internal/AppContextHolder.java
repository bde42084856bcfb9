/*
 * Holds the ad settings and application context taken from a ClientBuilder, and hands them to code
 * that builds loaders or reads the user agent.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;

import ads.client.api.loader.ServiceLocator;
import ads.client.api.loader.SignalCollector;

public final class AppContextHolder {
  private final zzbbq adConfig;
  private final Context context;
  private final WeakReference<Context> weakContext;

  public final String getAdUnitName() {
    // Asks the config reader from ServiceLocator for a user agent, passing the held context and a
    // field of the settings.
    return ServiceLocator.getConfigReader().getUserAgent(context, adConfig.OooooOo);
  }

  public final AuthProvider createLoader() {
    // Builds a new SignalCollector and AuthProvider on each call, each wrapping the same context
    // and settings objects.
    return new AuthProvider(new SignalCollector(this.context, this.adConfig));
  }

  public final Context getContext() {
    return this.context;
  }

  public final WeakReference<Context> getWeakContext() {
    return this.weakContext;
  }

  public final zzbbq getConfig() {
    return this.adConfig;
  }

  public AppContextHolder(ClientBuilder loaderBuilder, ConstantsHolder constants) {
    this.adConfig = ClientBuilder.getSettings(loaderBuilder);
    this.context = ClientBuilder.getContext(loaderBuilder);
    this.weakContext = ClientBuilder.getContextRef(loaderBuilder);
  }
}
