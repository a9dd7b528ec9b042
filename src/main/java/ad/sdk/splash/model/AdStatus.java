package ad.sdk.splash.model;

/**
 * Stages of an ad's life, in the order an ad passes through them (AdCache.changeStatusTo only
 * moves forward through this order).
 */
public enum AdStatus {
    LOADING,
    LOADSUCC,
    LOADFAIL,
    SELFSHOW,
    SHOW,
    CLICKED
}
