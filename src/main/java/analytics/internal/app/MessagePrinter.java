package analytics.internal.app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Writes a message as its header line followed by its fields, one "name: value" a line. */
public final class MessagePrinter {
    private MessagePrinter() {}

    public static String print(Object message, String header) {
        StringBuilder text = new StringBuilder("# ").append(header);
        for (Field field : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                text.append('\n').append(field.getName()).append(": ").append(field.get(message));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
