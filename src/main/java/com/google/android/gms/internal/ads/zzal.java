package com.google.android.gms.internal.ads;

/**
 * The error of a failed ad-server request: thrown by request senders, handed to error listeners
 * and retried once by RetryBackoff.
 */
public class zzal extends Exception {
}
