package analytics.internal.app;

import java.util.List;

/** A repeated field of a message: a list that is shared, and so copied before a write, until it is modifiable. */
public interface MessageHandler<E> extends List<E> {
    boolean isModifiable();

    MessageHandler<E> withCapacity(int capacity);
}
