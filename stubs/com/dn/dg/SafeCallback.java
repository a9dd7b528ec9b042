// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) SafeCallback: told the
// result of a check (enabled flag and control parameters).
package com.dn.dg;

import com.dn.dg.data.SafeCtrParams;

public interface SafeCallback {
    void result(boolean enable, SafeCtrParams ctrParams);
}
