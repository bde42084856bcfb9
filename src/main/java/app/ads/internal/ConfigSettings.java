package app.ads.internal;

// ConfigHolder3's constructor argument: nothing reads a member of it, so it has none.
public final class ConfigSettings {
}
