package app.ads.internal;

public final class ContentFactoryProvider implements Provider2<DataComponent> {
    private final AdResultHolder holder;

    public ContentFactoryProvider(AdResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final DataComponent get() {
        return new DataComponent(holder);
    }
}
