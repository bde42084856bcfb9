package app.ads.internal;

/** Chosen: the value ModuleProvider2 takes from its provider and returns as a ModuleContext. */
public interface ModuleDependency extends ModuleContext {
}
