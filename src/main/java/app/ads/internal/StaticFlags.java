package app.ads.internal;

/**
 * The service client's tag (ServiceClientProvider.getService), a Flag2 as the other flag holders. Key and default are not in the
 * sources: the key is the constant's own name and the default is empty, as H5Flags.clientKey for getClient.
 */
public final class StaticFlags {
    public static final Flag2<String> serviceFlag = Flag2.forString("serviceFlag", "");
}
