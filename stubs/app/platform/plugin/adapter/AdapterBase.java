// Stands in for the ad SDK's adapter plug-in base (not served by Maven Central); the app's
// app.stub.adapter.PlaceholderAdapter adds nothing to it.
package app.platform.plugin.adapter;

public abstract class AdapterBase {
}
