/*
 * get builds a new SimpleComponent on each call, while create returns the holder's shared factory.
 */
package app.ads.internal;

public final class SimpleComponentFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SimpleComponent();
    }

    public static SimpleComponentFactory create() {
        return SimpleComponentFactoryHolder.getInstance();
    }
}
