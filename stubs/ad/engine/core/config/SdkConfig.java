// Stands in for the ad SDK's configuration (ad.engine.core.config, not served by Maven Central):
// the switch that app.jobsync.JobSyncService reads. No server config reaches it: the SDK is open.
package ad.engine.core.config;

public class SdkConfig {

    public boolean isSdkOpen() {
        return true;
    }
}
