/*
 * Declares a BaseMarker implementation with no members of its own.
 */
package talberio.channel

import app.sdk.common.info.BaseMarker

internal class EmptyConfig : BaseMarker
