// Stands in for the ad SDK's provider-probe base (not served by Maven Central); the app's
// app.lanlalix.LanlaLix adds a static probe to it.
package ad.engine.core.provider.base;

public abstract class ProbeBase {
}
