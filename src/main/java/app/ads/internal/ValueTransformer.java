package app.ads.internal;

public final class ValueTransformer implements Transformer {
    public final ValueOwner owner;
    public final double amount;
    public final boolean enabled;

    /**
     * Input must be an HttpResponse3, or this throws ClassCastException. Its data goes to
     * ValueOwner.transform with the stored amount and flag.
     */
    @Override
    public final Object apply(Object obj) {
        HttpResponse3 response = (HttpResponse3) obj;
        return ValueOwner.transform(owner, response.data, amount, enabled);
    }

    public ValueTransformer(ValueOwner valueOwner, double d, boolean z) {
        owner = valueOwner;
        amount = d;
        enabled = z;
    }
}
