package lorvabex.utils.root;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.core.ActivityStack;

/**
 * The security job that SchedulingBaseActivity schedules on every resume: it ends the app where a
 * debugger is attached or the build is debuggable, and closes every screen on a rooted device.
 */
public class AppRootService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(() -> {
            new DebugAndVpnGuard(this).enforceAntiDebug();
            if (new CheckForRootOrEmulator(this).checkCompatibleDevice()) {
                new Handler(Looper.getMainLooper()).post(ActivityStack::finishAll);
            }
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
