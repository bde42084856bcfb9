package app.ads.internal;

/**
 * Element of AdConfigMessage3's item list, named only by its schema: no field of it is set or read
 * anywhere in the tree, so it has none.
 */
public final class AdConfigItem extends GeneratedMessage<AdConfigItem, AdConfigItem.Builder> implements MessageLiteOrBuilder {
    private static final AdConfigItem DEFAULT_INSTANCE = new AdConfigItem();

    static {
        registerDefaultInstance(AdConfigItem.class, DEFAULT_INSTANCE);
    }

    private AdConfigItem() {
    }

    public static AdConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdConfigItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<AdConfigItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
