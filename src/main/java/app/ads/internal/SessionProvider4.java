/*
 * Provider that assembles a SessionData from two other providers, asking for the string first and
 * the SessionInfo second on every get call. Each result is a new SessionData built from whatever
 * those providers return at that moment.
 */
package app.ads.internal;

public final class SessionProvider4 implements Provider2 {
    private final Provider3<String> idGeneratorProvider;
    private final Provider3<SessionInfo> loginResponseProvider;

    @Override
    public final Object get() {
        String obj = this.idGeneratorProvider.get();
        SessionInfo info = this.loginResponseProvider.get();
        return new SessionData(obj, info);
    }

    public SessionProvider4(Provider3<String> provider3, Provider3<SessionInfo> provider32) {
        this.idGeneratorProvider = provider3;
        this.loginResponseProvider = provider32;
    }
}
