// Stand-in for the vimedia SDK's Utils (vendor code under an androidx.* package name, not served
// by Maven Central). The app identity values (package, label, version name) are read from the
// running application; the SDK's own config values (project, app id and key, channels, lsn) and
// device identifiers are not there, so they are empty strings. Times come from SystemClock.
package androidx.appcompat.app.nat.vmn;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

public class Utils {

    private static volatile int db;

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setDB(int value) {
        db = value;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String get_package_name() {
        Application app = application();
        return app != null ? app.getPackageName() : "";
    }

    public static String get_appname() {
        Application app = application();
        if (app == null) return "";
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label != null ? label.toString() : "";
    }

    public static String get_app_ver() {
        Application app = application();
        if (app == null) return "";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_mmid() {
        return "";
    }

    public static String getChannel() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_imsi() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_androidid() {
        return "";
    }
}
