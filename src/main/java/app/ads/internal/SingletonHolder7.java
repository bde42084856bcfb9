package app.ads.internal;

public final class SingletonHolder7 {

    private static final HeldInstance INSTANCE = new HeldInstance();

    public static HeldInstance getInstance() {
        return INSTANCE;
    }
}
