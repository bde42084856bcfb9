package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

/**
 * The measurement module that this app carries: DynamiteModule.load picks it (local version 1)
 * when no newer copy is installed, and AppMeasurementImpl then instantiates
 * AppMeasurementDynamiteService from the app's own class loader.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    public static final int MODULE_VERSION = 1;
}
