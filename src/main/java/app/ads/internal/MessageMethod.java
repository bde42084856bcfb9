package app.ads.internal;

/**
 * The operations of {@link GeneratedMessage#dynamicMethod}, in the order that the messages' switch
 * tables (MethodSwitchMap and its copies) index: ordinal 3 is operation 1 (get memoized
 * initialized), 4 is 2 (set it), 2 is 3 (message info), 5 is 4 (new instance), 6 is 5 (new
 * builder), 0 is 6 (default instance), 1 is 7 (parser).
 */
public enum MessageMethod {
    GET_DEFAULT_INSTANCE,
    GET_PARSER,
    BUILD_MESSAGE_INFO,
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER
}
