package app.jobsync

import android.Manifest
import android.app.job.JobScheduler
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Record sync job (JobSyncService.scheduleJob): the system can bind the job's service and keep the persisted job. */
@RunWith(RobolectricTestRunner::class)
class JobSyncServiceManifestTest {

    @Test
    fun theScheduledJobsServiceIsBoundByTheSystemAndMayPersist() {
        val app = RuntimeEnvironment.getApplication()
        JobSyncService.scheduleJob(app)
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1000)!!
        assertTrue(job.isPersisted)
        val pm = app.packageManager
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, pm.getServiceInfo(job.service, 0).permission)
        // The platform refuses a persisted job unless the app holds RECEIVE_BOOT_COMPLETED.
        val requested = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        assertTrue(requested!!.contains(Manifest.permission.RECEIVE_BOOT_COMPLETED))
    }
}
