/*
 * Builds a new SessionHandle on each get call from eight injected providers. Each provider is read
 * once per call, and the results go to the SessionHandle constructor in a fixed order.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import com.google.android.gms.internal.ads.zzbbq;

/** Provider for {@link SessionHandle}. */
public final class SessionProvider5 implements Provider2 {

  private final Provider3<EventLogger2> settingsProvider;
  private final Provider3<zzbbq> adRequestProvider;
  private final Provider3<String> appIdProvider;
  private final Provider3<String> sessionIdProvider;
  private final Provider3<Context> contextProvider;
  /**
   * Whatever the field names say, this provider supplies the ClientInfo, eventSinkProvider
   * supplies the Clock, and timerProvider supplies the AuthProvider.
   */
  private final Provider3<ClientInfo> clockProvider;
  private final Provider3<Clock> eventSinkProvider;
  private final Provider3<AuthProvider> timerProvider;

  @Override
  public Object get() {
    EventLogger2 settings = settingsProvider.get();
    // Three providers are cast to concrete types and read through their own methods.
    // adRequestProvider must be an AdManagerProvider, appIdProvider a TokenProvider and
    // clockProvider a ResultAdapter, or get throws ClassCastException.
    zzbbq adManager = ((AdManagerProvider) adRequestProvider).getAdManager();
    String appId = ((TokenProvider) appIdProvider).get();
    String sessionId = sessionIdProvider.get();
    Context context = contextProvider.get();
    ClientInfo clientInfo = ((ResultAdapter) clockProvider).getClientInfo();
    Clock clock = eventSinkProvider.get();
    AuthProvider auth = timerProvider.get();
    // The arguments follow the order in which the providers were read above, so any change to
    // SessionHandle's parameter order must be matched here.
    return new SessionHandle(
        settings, adManager, appId, sessionId, context, clientInfo, clock, auth);
  }

  public SessionProvider5(
      Provider3<EventLogger2> settingsProvider, Provider3<zzbbq> adRequestProvider, Provider3<String> appIdProvider, Provider3<String> sessionIdProvider, Provider3<Context> contextProvider, Provider3<ClientInfo> clockProvider, Provider3<Clock> eventSinkProvider, Provider3<AuthProvider> timerProvider) {
    this.settingsProvider = settingsProvider;
    this.adRequestProvider = adRequestProvider;
    this.appIdProvider = appIdProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.timerProvider = timerProvider;
  }
}
