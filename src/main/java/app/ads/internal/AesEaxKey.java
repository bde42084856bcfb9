package app.ads.internal;

/** Chosen: the key KeyDerivedFactory casts to; it reads only getConfig().getStatus(). */
public interface AesEaxKey {
    Config getConfig();

    interface Config {
        PrimitiveSelector.Status getStatus();
    }
}
