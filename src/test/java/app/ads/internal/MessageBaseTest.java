package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.zzett;

import org.junit.Test;

public class MessageBaseTest {
    private static final ByteString2 KEY = ByteString2.copyFrom(new byte[] {1, 2, (byte) 200, 0, 7});

    @Test
    public void builtMessageRoundTripsAndStaysUnchangedByLaterEdits() throws Exception {
        ExtensionBuilder builder = PreferenceMessage.newBuilder().setPayload(KEY);
        PreferenceMessage built = (PreferenceMessage) builder.build();
        builder.setPayload(ByteString2.copyFrom(new byte[] {9}));

        PreferenceMessage parsed = PreferenceMessage.parseFrom(built.toByteString(), KeyProvider.getEmptyRegistry());
        assertEquals(KEY, parsed.getPayload());
        assertEquals(built, parsed);
        assertNotEquals(built, builder.build());
    }

    @Test
    public void aMessagesBuilderBuildsThatMessage() {
        assertEquals(KeyTemplate.getDefaultInstance(), KeyTemplate.getDefaultInstance().toBuilder().build());
    }

    @Test
    public void unknownFieldsAreKeptAndTruncatedInputFails() throws Exception {
        // Field 9 (varint 300) is not a field of the message; field 2 holds the payload.
        byte[] bytes = {72, (byte) 0xAC, 2, 18, 1, 5};
        PreferenceMessage parsed = PreferenceMessage.parseFrom(ByteString2.copyFrom(bytes), KeyProvider.getEmptyRegistry());
        assertEquals(ByteString2.copyFrom(new byte[] {5}), parsed.getPayload());
        assertEquals(bytes.length, parsed.toByteArray().length);

        try {
            PreferenceMessage.parseFrom(ByteString2.copyFrom(new byte[] {18, 4, 5}), KeyProvider.getEmptyRegistry());
            fail();
        } catch (zzett expected) {
        }
    }
}
