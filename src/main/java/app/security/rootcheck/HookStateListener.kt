package app.security.rootcheck

import app.service.share.state.HookStateMonitor

/**
 * What [app.export.sdk.provider.SdkProvider.reset] registers with the keep-alive SDK's hook-state
 * monitor. The monitor's listener asks for nothing (the SDK stand-in reports no hook state), so
 * this listener has nothing to do.
 */
class HookStateListener : HookStateMonitor.Listener
