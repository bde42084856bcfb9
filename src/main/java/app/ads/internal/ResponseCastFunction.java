package app.ads.internal;

public final class ResponseCastFunction implements Function {
    public static final Function INSTANCE = new ResponseCastFunction();

    private ResponseCastFunction() {
    }

    @Override
    public final Object apply(final Object o) {
        return (AdResult)o;
    }
}
