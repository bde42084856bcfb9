package app.ads.internal;

/**
 * Nested message of AdMessage, named only by its field declaration: no field of it is set or read
 * anywhere in the tree, so it has none.
 */
public final class SubMessageB extends GeneratedMessage<SubMessageB, SubMessageB.Builder> implements MessageLiteOrBuilder {
    private static final SubMessageB DEFAULT_INSTANCE = new SubMessageB();

    static {
        registerDefaultInstance(SubMessageB.class, DEFAULT_INSTANCE);
    }

    private SubMessageB() {
    }

    public static SubMessageB getDefaultInstance() {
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
                return new SubMessageB();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedBuilder<SubMessageB, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
