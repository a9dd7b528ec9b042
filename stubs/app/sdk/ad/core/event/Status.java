// Stands in for the ad SDK's result of a config sync (not served by Maven Central).
package app.sdk.ad.core.event;

public enum Status {
    SUCCESS,
    FAIL
}
