/*
 * A provider whose get returns a new EmptyHolder9 on every call.
 */
package app.ads.internal;

public final class ObjectFactory2 implements Provider2 {

    @Override
    public final Object get() {
        return new EmptyHolder9();
    }

}
