package app.ads.internal;

/** Chosen: what ModuleProvider2 provides; it calls no member of it. */
public interface ModuleContext {
}
