/*
 * Empty marker type returned by AppInfo.getIdentityInfo.
 */
package app.sdk.common.info

interface BaseMarker
