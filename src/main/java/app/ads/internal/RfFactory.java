package app.ads.internal;

/** The shared instance its holder hands out; nothing reads a member of it. */
public final class RfFactory {
}
