/*
 * Chained builder for Measurement. Before the first write after the message is shared, it copies
 * its working message once, then hands each field write to Measurement's static setters.
 */
package analytics.internal.app;

public final class MeasurementBuilder extends MessageBuilder<Measurement, MeasurementBuilder> implements BuilderHost {
    private MeasurementBuilder() {
        super(Measurement.getDefaultInstance());
    }

    public final MeasurementBuilder setId(int value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        Measurement.setId((Measurement) this.message, value);
        return this;
    }

    public final MeasurementBuilder setTimestamp(long value) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        Measurement.setTimestamp((Measurement) this.message, value);
        return this;
    }

    /**
     * The argument is ignored; Measurement.dynamicMethod calls this constructor with null.
     */
    public MeasurementBuilder(EnumSwitchMap map) {
        super(Measurement.getDefaultInstance());
    }
}
