package com.google.android.gms.dynamite.descriptors.app.example;

/** The descriptor of a dynamite module "app.example" that this app carries, at version 3. */
public class ModuleDescriptor {
    public static final String MODULE_ID = "app.example";
    public static final int MODULE_VERSION = 3;
}
