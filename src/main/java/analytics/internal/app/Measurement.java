/*
 * A message with an int id and a long timestamp. Each field has a presence bit in bitField, 1 for
 * id and 2 for timestamp, set by the static setters that MeasurementBuilder calls. The getters
 * return the raw field, so an unset id or timestamp reads as 0, and only hasId or hasTimestamp
 * tell unset from zero. A shared default instance is registered at class load, and dynamicMethod
 * answers the base class's operation codes.
 */
package analytics.internal.app;

public final class Measurement extends GeneratedMessageBase<Measurement, MeasurementBuilder> implements BuilderHost {
    private static final Measurement DEFAULT_INSTANCE;
    private int bitField;
    private int id_;
    private long timestamp_;

    static {
        Measurement measurement = new Measurement();
        DEFAULT_INSTANCE = measurement;
        GeneratedMessageBase.registerDefaultInstance(Measurement.class, measurement);
    }

    private Measurement() {}

    public static MeasurementBuilder newBuilder() {
        return (MeasurementBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new Measurement,
        // 5 a new MeasurementBuilder and 6 the default; 2 and any other code give null.
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            Object[] objArr = {"", "", ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (g2 == 3) {
            return new Measurement();
        } else {
            if (g2 == 4) {
                return new MeasurementBuilder(null);
            }
            if (g2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(Measurement measurement, int value) {
        // The bit is set before the value is stored, and it is set even for 0, so an explicit zero
        // id still counts as present.
        measurement.bitField |= 1;
        measurement.id_ = value;
    }

    public static void setTimestamp(Measurement measurement, long value) {
        measurement.bitField |= 2;
        measurement.timestamp_ = value;
    }

    public final boolean hasId() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final int getId() {
        return this.id_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
