/*
 * A protocol-buffer-lite style message holding client signals: three long fields, an int count,
 * six enum fields kept as raw ints, a repeated SignalType list and a nested NetworkInfoMessage.
 * Static setters write a field and set its presence bit in bitField0. Getters turn stored numbers
 * back into enums and fall back to a default constant when a number has no match. One
 * DEFAULT_INSTANCE, registered in the static block, backs parseFrom, newBuilder,
 * getDefaultInstance and the dynamicMethod answers.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.util.List;

public final class ClientSignals extends GeneratedMessage<ClientSignals, OfflineEventBuilder> implements MessageLiteOrBuilder {

    private long timestamp;
    private long elapsed;
    /**
     * Starts as the shared empty int list, so addAllSignalIds must make a mutable copy before
     * writing to it.
     */
    private IndexedSink signalIds = GeneratedMessage.emptyIntList();
    private long duration;
    private int typeA;
    private int typeB;
    private int typeC;
    private int typeD;
    private int typeE;
    private int count;
    private int kind;
    /**
     * Presence bits: 0x1 timestamp, 0x2 typeA, 0x4 elapsed, 0x8 duration, 0x10 networkInfo, 0x20
     * typeB, 0x40 typeC, 0x80 typeD, 0x100 count, 0x200 typeE, 0x400 kind; signalIds has no bit.
     */
    private int bitField0;
    private NetworkInfoMessage networkInfo;

    /**
     * Used by getSignalIdsList to present the stored ints as SignalType values.
     */
    private static final ValueConverter<Integer, SignalType> signalIdConverter = new SignalTypeConverter();

    private static final ClientSignals DEFAULT_INSTANCE;

    static {
        // Built and registered before any static method can run, so parseFrom and newBuilder
        // always find a default instance.
        DEFAULT_INSTANCE = new ClientSignals();
        GeneratedMessage.registerDefaultInstance(ClientSignals.class, DEFAULT_INSTANCE);
    }

    private ClientSignals() {
    }

    /**
     * Stores the enum's number, not the enum itself; a null value throws NullPointerException when
     * getNumber is called.
     */
    public static void setTypeE(ClientSignals signals, FieldTypes value) {
        signals.typeE = value.getNumber();
        signals.bitField0 |= 0x200;
    }

    public static void setKind(ClientSignals signals, SignalKind value) {
        signals.kind = value.getNumber();
        signals.bitField0 |= 0x400;
    }

    public static ClientSignals parseFrom(byte[] bytes) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static OfflineEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeA(ClientSignals signals, FieldTypes value) {
        signals.typeA = value.getNumber();
        signals.bitField0 |= 2;
    }

    /**
     * Appends to the existing ids instead of replacing them. Each element is cast to SignalType,
     * so an element of another type throws ClassCastException partway through, leaving the
     * elements before it already added.
     */
    public static void addAllSignalIds(ClientSignals signals, Iterable iterable) {
        IndexedSink signalIds = signals.signalIds;
        if (!signalIds.isMutable()) {
            signals.signalIds = (IndexedSink) GeneratedMessage.mutableCopy(signalIds);
        }
        for (SignalType signalType : (Iterable<SignalType>) iterable) {
            signals.signalIds.advance(signalType.getNumber());
        }
    }

    public static void setNetworkInfo(ClientSignals signals, NetworkInfoMessage networkInfo) {
        // getClass() serves as the null check: a null networkInfo throws NullPointerException
        // before any field or bit changes.
        networkInfo.getClass();
        signals.networkInfo = networkInfo;
        signals.bitField0 |= 0x10;
    }

    public static void setTypeB(ClientSignals signals, FieldTypes value) {
        signals.typeB = value.getNumber();
        signals.bitField0 |= 0x20;
    }

    public static void setTypeC(ClientSignals signals, FieldTypes value) {
        signals.typeC = value.getNumber();
        signals.bitField0 |= 0x40;
    }

    public static void setTypeD(ClientSignals signals, FieldTypes value) {
        signals.typeD = value.getNumber();
        signals.bitField0 |= 0x80;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object p1) {
        // Dispatches on i minus one: i = 1 returns byte 1, i = 2 returns null, i = 3 returns the
        // message info, i = 4 a new empty message, i = 5 a new builder, i = 6 the default
        // instance, and any other i returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", FieldTypes.verifier(), "", "", "",
                        SignalType.internalGetValueChecker(), "", "", FieldTypes.verifier(), "",
                        FieldTypes.verifier(), "", FieldTypes.verifier(), "", "",
                        FieldTypes.verifier(), "", SignalKind.internalGetValueChecker()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ClientSignals();
            case 4:
                return new OfflineEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * A stored number that forNumber does not recognise, such as a value written by a newer
     * sender, reads back as ENUM_FALSE instead of null.
     */
    public final FieldTypes getTypeD() {
        FieldTypes value = FieldTypes.forNumber(typeD);
        return value == null ? FieldTypes.ENUM_FALSE : value;
    }

    public final FieldTypes getTypeA() {
        FieldTypes value = FieldTypes.forNumber(typeA);
        return value == null ? FieldTypes.ENUM_FALSE : value;
    }

    public final NetworkInfoMessage getNetworkInfo() {
        NetworkInfoMessage networkInfo = this.networkInfo;

        // When no network info has been set, returns the default NetworkInfoMessage, so callers
        // never receive null.
        return networkInfo == null ? NetworkInfoMessage.getDefaultInstance() : networkInfo;
    }

    public final List<SignalType> getSignalIdsList() {
        // Wraps the current id list with the converter each time it is called; a later
        // addAllSignalIds that copies the list is not seen by a wrapper made earlier.
        return new ConvertedList<>(signalIds, signalIdConverter);
    }

    public final FieldTypes getTypeB() {
        FieldTypes value = FieldTypes.forNumber(typeB);
        return value == null ? FieldTypes.ENUM_FALSE : value;
    }

    public final FieldTypes getTypeC() {
        FieldTypes value = FieldTypes.forNumber(typeC);
        return value == null ? FieldTypes.ENUM_FALSE : value;
    }

    public final FieldTypes getTypeE() {
        FieldTypes value = FieldTypes.forNumber(typeE);
        return value == null ? FieldTypes.ENUM_FALSE : value;
    }

    /**
     * An unknown kind number reads back as UNSPECIFIED.
     */
    public final SignalKind getKind() {
        SignalKind value = SignalKind.forNumber(kind);
        return value == null ? SignalKind.UNSPECIFIED : value;
    }

    public static void setTimestamp(ClientSignals signals, long timestamp) {
        signals.bitField0 |= 1;
        signals.timestamp = timestamp;
    }

    public static void setElapsed(ClientSignals signals, long elapsed) {
        signals.bitField0 |= 4;
        signals.elapsed = elapsed;
    }

    public static void setDuration(ClientSignals signals, long duration) {
        signals.bitField0 |= 8;
        signals.duration = duration;
    }

    public static void setCount(ClientSignals signals, int count) {
        signals.bitField0 |= 0x100;
        signals.count = count;
    }

    public static ClientSignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The primitive getters return 0 when unset; only bitField0 tells an unset field apart from
     * one explicitly set to 0.
     */
    public final long getTimestamp() {
        return timestamp;
    }

    public final long getElapsed() {
        return elapsed;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getCount() {
        return count;
    }
}
