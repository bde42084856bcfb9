/*
 * Subclass of ReservedBase whose constructor takes a message but stores nothing.
 */
package app.ads.internal;

public final class ContextErrorHolder extends ReservedBase {

    /**
     * 构造实例；消息参数未被使用。
     */
    public ContextErrorHolder(String message) {
    }
}
