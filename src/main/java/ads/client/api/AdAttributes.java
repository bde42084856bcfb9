package ads.client.api;

/**
 * The fifth argument of RequestConfiguration's constructor. Its only caller (the builder) passes
 * null and nothing reads it, so it has no members.
 */
public final class AdAttributes {
    private AdAttributes() {
    }
}
