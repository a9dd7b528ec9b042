// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) ParamsDelegate: the
// app and device values the SDK would ask for.
package com.dn.dg.delegate;

public interface ParamsDelegate {
    String getProjectId();

    String getAppId();

    String getAppKey();

    String getChannel();

    String getImei();

    String getOaid();

    String getLsn();
}
