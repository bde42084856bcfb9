/*
 * Continuation that ignores the finished task and returns a task, built by Tasks.forResult,
 * holding a new list with the collection's contents at the moment then runs.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListResultContinuation implements Continuation {
    private final Collection tasks;

    public ListResultContinuation(Collection collection) {
        tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List list = new ArrayList();
        list.addAll(tasks);
        return Tasks.forResult(list);
    }
}
