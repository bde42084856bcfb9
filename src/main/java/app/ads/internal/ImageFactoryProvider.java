package app.ads.internal;

public final class ImageFactoryProvider implements Provider2<SignalsComponent> {
    private final AdResultHolder holder;

    public ImageFactoryProvider(AdResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final SignalsComponent get() {
        return new SignalsComponent(holder);
    }
}
