/*
 * Callbacks a job-based service uses to dispatch intents, ask whether to stop, and finish jobs.
 */
package app.measurement.service;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHost {

    void dispatchIntent(Intent intent);
    boolean shouldStop(int i);
   void finishJob(JobParameters jobParameters, boolean z);
}
