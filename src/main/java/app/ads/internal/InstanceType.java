package app.ads.internal;

/** The single instance InstanceHolder keeps; no member of it is read anywhere in the first commit. */
public final class InstanceType {
}
