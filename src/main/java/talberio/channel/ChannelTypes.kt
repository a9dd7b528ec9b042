/*
 * Maps each ChannelType to a fixed Int, for example CTYPE_MM to 0, using a when with no else
 * branch.
 */
package talberio.channel

import app.sdk.common.internal.channel.ChannelType

  internal object ChannelTypes {
  @JvmStatic
  fun toChannelType(type: ChannelType): Int {
    return when (type) {
      ChannelType.CTYPE_GAME -> 3
      ChannelType.CTYPE_AD -> 1
      ChannelType.CTYPE_XYX -> 2
      ChannelType.CTYPE_MM -> 0
    }
  }
}
