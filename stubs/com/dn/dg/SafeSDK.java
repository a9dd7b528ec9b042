// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) SafeSDK. The check is
// not rebuilt and nothing goes on the network: doCheck answers at once through the callback with
// "not enabled" and neutral control parameters (nothing started, no exit, status and danger 0).
package com.dn.dg;

import android.app.Application;

import com.dn.dg.data.SafeCtrParams;
import com.dn.dg.delegate.SafeDelegate;

public class SafeSDK {

    private static volatile SafeDelegate delegate;
    private static volatile SafeCallback callback;

    public static void init(Application application, SafeDelegate safeDelegate, SafeCallback safeCallback) {
        delegate = safeDelegate;
        callback = safeCallback;
    }

    public static void doCheck() {
        SafeCallback cb = callback;
        if (cb != null) {
            cb.result(false, new SafeCtrParams(false, false, false, 0, 0));
        }
    }
}
