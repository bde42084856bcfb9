/*
 * Keeps a message descriptor, an info string and an object array, and decodes an integer of flags
 * from the info string's leading chars when constructed. Two flag bits then answer hasVideoContent
 * and getMediaAspectRatio.
 */
package app.ads.internal;

public final class MessageInfoImpl implements AdRequestInfo {
    private final MessageDescriptor messageInfo;
    private final Object[] objects;
    private final String info;
    private final int flags;

    public MessageInfoImpl(MessageDescriptor messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        char firstChar;
        int index;
        try {
            // An empty info string makes this and each retry below throw, ending in an
            // IllegalStateException that reports the string and its length.
            firstChar = info.charAt(0);
        } catch (StringIndexOutOfBoundsException e) {
            char[] charArray = info.toCharArray();
            String str = new String(charArray);
            try {
                firstChar = str.charAt(0);
            } catch (StringIndexOutOfBoundsException e2) {
                try {
                    char[] charArray2 = new char[str.length()];
                    str.getChars(0, str.length(), charArray2, 0);
                    str = new String(charArray2);
                    firstChar = str.charAt(0);
                } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e3) {
                    throw new IllegalStateException(
                        String.format("Failed parsing '%s' with charArray.length of %d", str, charArray.length), e3);
                }
            }
            info = str;
        }
        // Flags are stored as 13-bit chunks across chars at or above 0xD800, ending with a char below it
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // For chars 0xE001 then 0x0002: the first gives 0xE001 & 8191 = 1, the second is below
        // 0xD800 so flags = 1 | (2 << 13) = 16385.
        int result = firstChar & 8191;
        index = 1;
        char c = 13;
        while (true) {
            int index2 = index + 1;
            // Without a terminating char below 0xD800, this read passes the end of the string and
            // throws StringIndexOutOfBoundsException.
            char tmp = info.charAt(index);
            if (tmp < 55296) {
                this.flags = result | (tmp << c);
                break;
            }
            result |= (tmp & 8191) << c;
            c += 13;
            index = index2;
        }
    }

    @Override
    public final MessageDescriptor getVideoController() {
        return this.messageInfo;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final boolean hasVideoContent() {
        // Tests bit value 2; for flags 16385 this is false.
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getMediaAspectRatio() {
        // Bit value 1 maps to 1 and its absence to 2; flags 16385 gives 1.
        return ((this.flags & 1) == 1) ? 1 : 2;
    }
}
