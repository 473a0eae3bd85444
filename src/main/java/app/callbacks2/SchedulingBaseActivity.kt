/*
 * Base activity that pins the font scale to 1.0, keeps an app-wide activity list and schedules a
 * persisted background job each time a subclass resumes. Every activity except BrokerActivity
 * instances joins ActivityStack in onCreate, while onDestroy removes every activity, which does
 * nothing for those never added. scheduleJob builds the job on an IO coroutine and logs whether
 * JobScheduler accepted it.
 */
package app.callbacks2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import app.core.ActivityStack
import app.logging.AppLogger
import app.navigation.HostActivity
import lorvabex.activity.SplashActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.utils.root.AppRootService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SchedulingBaseActivity : HostActivity() {

    /**
     * A fixed id means each schedule call replaces the pending job with this id instead of adding
     * another.
     */
    val jobId = 1
    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            val configuration = Configuration(resources.configuration)
            // Writes back only when the scale differs, e.g. a system setting of 1.3 is reset to
            // 1.0 so text ignores the user's size choice.
            if (configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        } catch (unused: Exception) {
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!(this is BrokerActivity)) {
            AppLogger.log("MintLifeCycleApp add $this")
            ActivityStack.activityStack.add(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.activityStack.remove(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Splash gets a 3000 ms override deadline, any other screen 0; the deadline lets the job
        // run after that delay even without network.
        scheduleJob(this is SplashActivity)
    }

    fun scheduleJob(activity: Boolean) {
        val overridLatency: Long = if (activity) {
            3000L
        } else {
            0L
        }

        CoroutineScope(Dispatchers.IO).launch() {
            val componentName =
                ComponentName(this@SchedulingBaseActivity, AppRootService::class.java)
            val jobInfo = JobInfo.Builder(jobId, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true).setOverrideDeadline(overridLatency).build()

            val schedulingResult =
                (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(jobInfo)

            if (schedulingResult == JobScheduler.RESULT_SUCCESS) {
                AppLogger.log("Job scheduled successfully.")
            } else {
                AppLogger.log("Job scheduling failed.")
            }
        }
    }
}
