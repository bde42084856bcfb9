package analytics.internal.app;

import java.util.ArrayList;

/** The list behind repeated fields; the shared empty one is not modifiable. */
public final class MessageHandlerImpl<E> extends ArrayList<E> implements MessageHandler<E> {
    private static final MessageHandlerImpl<Object> EMPTY = new MessageHandlerImpl<>(0, false);
    private final boolean modifiable;

    private MessageHandlerImpl(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    @SuppressWarnings("unchecked")
    public static <E> MessageHandlerImpl<E> empty() {
        return (MessageHandlerImpl<E>) EMPTY;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public MessageHandler<E> withCapacity(int capacity) {
        MessageHandlerImpl<E> copy = new MessageHandlerImpl<>(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }
}
