// Stand-in for GDT (Tencent ads, com.qq.e, not served by Maven Central) GDTAdSdk. No ad SDK runs:
// the manager shows no open/install-app dialog and answers 0 ("nothing shown"), which the caller
// takes as "do not count this attempt".
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public class GDTAdSdk {

    private static final Manager MANAGER = new Manager();

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static class Manager {
        /** Returns 0: no dialog was shown, so the listener is never called. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
