package app.jobsync

import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The record sync job: each run syncs the records, ends at once and arms the next run (job 1000, five seconds on). */
@RunWith(RobolectricTestRunner::class)
class JobSyncServiceTest {

    @Test
    fun eachRunArmsTheNext() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        assertNull(scheduler.getPendingJob(1000))
        assertFalse(Robolectric.setupService(JobSyncService::class.java).onStartJob(null))
        assertEquals(JobSyncService.JOB_INTERVAL_MILLIS, scheduler.getPendingJob(1000)!!.minLatencyMillis)
    }
}
