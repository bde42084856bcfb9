package app.ads.internal;

/** The shared instance HeldValueHolder hands out; nothing reads a member of it. */
public final class HeldValue {
}
