package analytics.internal.app;

/** Builds a UserProperty. */
public final class UserPropertyBuilder extends MessageBuilder<UserProperty, UserPropertyBuilder> implements BuilderHost {
    public UserPropertyBuilder(EnumSwitchMap marker) {
        super(UserProperty.getDefaultInstance());
    }

    public final UserPropertyBuilder setName(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UserProperty.setName((UserProperty) message, value);
        return this;
    }

    public final UserPropertyBuilder setTimestamp(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UserProperty.setTimestamp((UserProperty) message, value);
        return this;
    }

    public final UserPropertyBuilder setStringValue(String value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UserProperty.setStringValue((UserProperty) message, value);
        return this;
    }

    public final UserPropertyBuilder setLongValue(long value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UserProperty.setLongValue((UserProperty) message, value);
        return this;
    }

    public final UserPropertyBuilder setDoubleValue(double value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        UserProperty.setDoubleValue((UserProperty) message, value);
        return this;
    }
}
