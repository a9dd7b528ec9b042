// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) LogDelegate: where the
// SDK would send its log lines.
package com.dn.dg.delegate;

public interface LogDelegate {
    boolean debugOn();

    void log(String tag, String msg, int level);
}
