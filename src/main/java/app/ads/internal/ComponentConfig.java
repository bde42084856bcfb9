package app.ads.internal;

/**
 * The third config BaseComponent hands out (getTertiaryConfig) and AdComponent is built with; no member of it is read anywhere.
 */
public final class ComponentConfig {
}
