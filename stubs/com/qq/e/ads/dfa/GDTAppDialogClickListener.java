// Stand-in for GDT (Tencent ads, com.qq.e, not served by Maven Central) GDTAppDialogClickListener:
// told which button of the open/install-app dialog was clicked.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
