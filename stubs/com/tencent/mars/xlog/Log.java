// Stand-in for Tencent Mars xlog's Log (not served by Maven Central; its native writer does not
// run on a desktop JVM). The app only switches xlog's console output on or off; nothing in the
// app logs through xlog, so the switch is all this class holds.
package com.tencent.mars.xlog;

public class Log {

    private static volatile boolean consoleLogOpen = true;

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }
}
