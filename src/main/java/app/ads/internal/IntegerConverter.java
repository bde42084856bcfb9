package app.ads.internal;

/**
 * Reads a stored number as a BlockedReason; an unknown number reads as the first constant (the
 * enum's default).
 */
public final class IntegerConverter implements Converter<Integer, BlockedReason> {
    @Override
    public BlockedReason convert(Integer number) {
        BlockedReason reason = BlockedReason.forNumber(number);
        return reason == null ? BlockedReason.BLOCKED_REASON_UNKNOWN : reason;
    }
}
