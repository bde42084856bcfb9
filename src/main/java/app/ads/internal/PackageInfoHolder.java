package app.ads.internal;

/** The root's package-info holder (ModuleFactory.packageInfoProviderOf); no caller reads a member of it. */
public final class PackageInfoHolder {
}
