/*
 * Schedules a persisted background job that syncs and then uploads history records about every
 * five seconds. Scheduling is skipped if the SDK config reports the SDK closed or the user has
 * switched it off. Before Android N the job is periodic. From N onward it is a one-shot job with a
 * minimum latency, and onStartJob schedules it again on each run to keep the chain going. The same
 * job id is used every time, so a new schedule replaces any pending one.
 */
package app.jobsync;

import stat.sdk.base.report.history.HistoryItem;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import ad.engine.core.config.SdkManager;
import ad.engine.core.config.SdkConfig;
import ad.engine.core.switcher.AdSwitch;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSyncService extends JobService {

    public static final long JOB_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(5);

    public static void scheduleJob(Context context) {
        String tag = HistoryItem.TAG;
        //如果SDK开关关闭，不做
        SdkConfig adCache = SdkManager.getInstance().getConfig();
        // A missing config counts as open, so scheduling still happens before any config exists.
        boolean sdkisOpen = adCache != null ? adCache.isSdkOpen() : true;
        if (!sdkisOpen) {
            return;
        }
        //sdk被用户关闭，不做
        boolean adoOff = AdSwitch.isClosedByUser(context);
        if (adoOff) {
            return;
        }

        JobScheduler scheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            // Job id 1000 is shared by every schedule call, which makes the reschedule in
            // onStartJob replace the job rather than add another. setPersisted keeps it across
            // device reboots.
            JobInfo.Builder builder = new JobInfo.Builder(1000, new ComponentName(context, JobSyncService.class))
                    .setPersisted(true);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                builder.setPeriodic(JOB_INTERVAL_MILLIS);
            } else {
                builder.setMinimumLatency(JOB_INTERVAL_MILLIS);
            }
            // If scheduling throws, the exception is discarded and no job is queued.
            try {
                scheduler.schedule(builder.build());
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {

        //N 及以上不能设置周期任务，每次执行后重新调度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and above the next run exists only because of this call, and it goes through
            // the same on/off checks as scheduleJob.
            scheduleJob(getApplicationContext());
        }

        HistoryItem.syncRecords();
        HistoryItem.uploadRecords();
        // Returning false tells JobScheduler the work finished synchronously on this call, so
        // jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a run that was stopped early.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
