/*
 * Continuation that gathers the results of a fixed collection of tasks into a list.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ResultListContinuation implements Continuation {
    private final Collection tasks;

    public ResultListContinuation(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        ArrayList results = new ArrayList();
        Iterator iterator = this.tasks.iterator();
        while (iterator.hasNext()) {
            results.add(((Task) iterator.next()).getResult());
        }
        return results;
    }
}
