package lorvabex.utils.root;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The security job that SchedulingBaseActivity schedules on every resume: it ends the app where a
 * debugger is attached or the build is debuggable, and closes every screen on a rooted device.
 */
public class AppRootService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new DebugAndVpnGuard(this).enforceAntiDebug();
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
