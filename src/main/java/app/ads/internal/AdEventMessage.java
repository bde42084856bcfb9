/*
 * Holds one ad event record (request id, session id, and start, end and duration times in
 * milliseconds) as a generated message built on GeneratedMessage. Each static setter writes one
 * field on the instance it is given and sets that field's presence bit in bitField: request id 1,
 * session id 2, start 4, end 8, duration 16. Getters return the stored value, which is an empty
 * string or zero until set. One shared default instance, registered in the static block, is the
 * prototype for both parse methods, for newBuilder and for the default-instance case of
 * dynamicMethod.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class AdEventMessage extends GeneratedMessage<AdEventMessage, AdEventMessageBuilder> implements MessageLiteOrBuilder {
    private static final AdEventMessage DEFAULT_INSTANCE = new AdEventMessage();
    private int bitField;
    private long durationMs;
    private long endTimeMs;
    private String requestId = "";
    private String sessionId = "";
    private long startTimeMs;

    private AdEventMessage() {
    }

    public static void setDurationMs(AdEventMessage adEventLog, long j) {
        adEventLog.bitField |= 16;
        adEventLog.durationMs = j;
    }

    public static AdEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdEventMessage parseFrom(ByteString2 compositeByteBuf) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, compositeByteBuf);
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public static void setSessionId(AdEventMessage adEventLog, String str) {
        // getClass() throws NullPointerException on a null string before the bit or field changes,
        // so a null never reaches sessionId; setRequestId guards the same way.
        str.getClass();
        adEventLog.bitField |= 2;
        adEventLog.sessionId = str;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public static void setStartTimeMs(AdEventMessage adEventLog, long j) {
        adEventLog.bitField |= 4;
        adEventLog.startTimeMs = j;
    }

    public final long getStartTimeMs() {
        return this.startTimeMs;
    }

    public static void setEndTimeMs(AdEventMessage adEventLog, long j) {
        adEventLog.bitField |= 8;
        adEventLog.endTimeMs = j;
    }

    public final long getEndTimeMs() {
        return this.endTimeMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public static AdEventMessage parseFrom(ByteString2 compositeByteBuf, KeyProvider registry) throws zzett {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, compositeByteBuf, registry);
    }

    public static AdEventMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRequestId(AdEventMessage adEventLog, String str) {
        str.getClass();
        adEventLog.bitField |= 1;
        adEventLog.requestId = str;
    }

    public AdEventMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the message operations by their ordinal.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The ordinal is shifted down by one: 1 returns the byte 1, 3 returns the message info, 4
        // a new empty instance, 5 a new builder and 6 the default instance, while 2 and every
        // other value fall through to null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new AdEventMessage();
            }
            if (i2 != 4) {
                return i2 != 5 ? null : DEFAULT_INSTANCE;
            } else {
                return new AdEventMessageBuilder(null);
            }
        }
        Object[] objArr = new Object[6];
        String str = "";
        objArr[0] = str;
        objArr[1] = str;
        objArr[2] = str;
        objArr[3] = str;
        objArr[4] = str;
        objArr[5] = str;
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        // Registering ties the class to its default instance so the generic parse and builder
        // paths in GeneratedMessage can look it up.
        GeneratedMessage.registerDefaultInstance(AdEventMessage.class, DEFAULT_INSTANCE);
    }
}
