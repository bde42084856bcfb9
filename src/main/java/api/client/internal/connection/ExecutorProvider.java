/*
 * Holds one ExecutorService, built once when the class loads and shared by every caller of
 * getExecutor.
 */
package api.client.internal.connection;

import api.base.util.ExecutorFactory;
import api.base.util.RejectionPolicies;
import app.sdk.play.services.common.util.threads.CountingThreadFactory;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider
{

    public static ExecutorService getExecutor()
    {
        return executor;
    }

    private static final ExecutorService executor;

    static 
    {
        // Threads come from a CountingThreadFactory labelled GAC_Executor, and rejected tasks
        // follow the default rejection policy.
        ExecutorService executorservice = ExecutorFactory.getInstance().newExecutor(2, new CountingThreadFactory("GAC_Executor"), RejectionPolicies.DEFAULT);
        executor = executorservice;
    }
}
