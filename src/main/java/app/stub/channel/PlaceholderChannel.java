/*
 * Adds nothing to ChannelBase; every behaviour is inherited.
 */
package app.stub.channel;

import app.platform.plugin.channel.impl.ChannelBase;

public class PlaceholderChannel extends ChannelBase {
}
