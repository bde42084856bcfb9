package app.ads.internal;

/** Reads ClientSignals' stored signal ids as SignalType; an unknown number reads as UNRECOGNIZED. */
final class SignalTypeConverter implements ValueConverter<Integer, SignalType> {
    @Override
    public SignalType convert(Integer number) {
        SignalType type = SignalType.forNumber(number);
        return type == null ? SignalType.UNRECOGNIZED : type;
    }
}
