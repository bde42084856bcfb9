/*
 * Holds a protobuf-style message with three int fields and one string, built on GeneratedMessage.
 * One shared default instance is created and registered in the static block, and newBuilder and
 * getDefaultInstance both work from it. The static setters write straight into whichever instance
 * is passed, and the enum setters store only the number of the given value.
 */
package app.ads.internal;

public final class AdConfigProto extends GeneratedMessage<AdConfigProto, ResponseBuilder> implements MessageLiteOrBuilder {
    private static final AdConfigProto DEFAULT_INSTANCE = new AdConfigProto();
    private int zze;
    private int zzf;
    private int zzg;
    private String zzb = "";

    static {
        GeneratedMessage.registerDefaultInstance(AdConfigProto.class, DEFAULT_INSTANCE);
    }

    private AdConfigProto() {
    }

    public static ResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts i down by one. So i=1 returns byte 1, i=3 the schema built from objArr, i=4 a
        // fresh empty message, i=5 a new builder and i=6 the shared default. Any other value,
        // including 2, returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AdConfigProto();
            case 4:
                return new ResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setNumber(AdConfigProto adConfigProto, int i) {
        adConfigProto.zzf = i;
    }

    public static void setVersion(AdConfigProto adConfigProto, VersionValue sdkVersion) {
        adConfigProto.zze = sdkVersion.getNumber();
    }

    public static void setAdType(AdConfigProto adConfigProto, AdTypeValue type) {
        adConfigProto.zzg = type.getNumber();
    }

    public static void setName(AdConfigProto adConfigProto, String zzb) {
        // getClass() dereferences the argument, so a null name throws NullPointerException before
        // the field changes.
        zzb.getClass();
        adConfigProto.zzb = zzb;
    }
}
