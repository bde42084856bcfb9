package com.google.android.gms.internal.ads;

/** Signals could not be added to a URL (the click URL appenders); callers log it and keep the URL as it was. */
public final class zzfi extends Exception {
}
