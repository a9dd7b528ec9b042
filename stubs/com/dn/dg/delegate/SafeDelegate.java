// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) SafeDelegate: hands
// the SDK the app's delegates.
package com.dn.dg.delegate;

public interface SafeDelegate {
    LogDelegate getLogDelegate();

    ParamsDelegate getParamsDelegate();

    EventDelegate getEventDelegate();

    BehaviorDelegate getBehaviorDelegate();
}
