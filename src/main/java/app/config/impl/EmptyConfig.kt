/*
 * Implements BaseMarker with no members, so DefaultAppInfo has an identity object to return.
 */
package app.config.impl

import app.sdk.common.info.BaseMarker

class EmptyConfig : BaseMarker {}
