package com.google.android.gms.internal.ads;

// LooperQuitter's constructor argument: nothing reads a member of it, so it has none.
public final class zzbdm {
}
