// Stands in for the ad SDK's config types (not served by Maven Central): the kinds of config the
// SDK syncs at start-up and reports on.
package app.sdk.ad.core.event;

public enum AdType {
    CTYPE_AD,
    CTYPE_MM
}
