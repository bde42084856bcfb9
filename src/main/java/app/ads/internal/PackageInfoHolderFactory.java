package app.ads.internal;

/** The shared factory of PackageInfoHolder: each get builds a new holder. */
public final class PackageInfoHolderFactory implements Provider2<PackageInfoHolder> {
    private static final PackageInfoHolderFactory INSTANCE = new PackageInfoHolderFactory();

    public static PackageInfoHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final PackageInfoHolder get() {
        return new PackageInfoHolder();
    }
}
