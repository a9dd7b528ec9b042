// Stand-in for the ad SDK's root check (vendor code the app imports as
// app.security.rootcheck.RootChecker and hands to AdSdk.start). The check is not rebuilt; the
// stand-in SDK asks nothing of it.
package app.security.rootcheck;

public final class RootChecker {
}
