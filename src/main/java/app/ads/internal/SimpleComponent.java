package app.ads.internal;

/** SimpleComponentFactory's product, a new one on each get(); nothing reads a member of it. */
public final class SimpleComponent {
}
