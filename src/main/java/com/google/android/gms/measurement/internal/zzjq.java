package com.google.android.gms.measurement.internal;

/**
 * The owner that UploadTask names (the service's command path); UploadTask takes it but reads
 * none of its members, so it holds none.
 */
public final class zzjq {
}
