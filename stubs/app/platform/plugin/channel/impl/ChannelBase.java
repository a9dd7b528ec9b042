// Stands in for the ad SDK's channel plug-in base (not served by Maven Central); the app's
// app.stub.channel.PlaceholderChannel adds nothing to it.
package app.platform.plugin.channel.impl;

public abstract class ChannelBase {
}
