/*
 * Limits how often the GDT SDK's open-or-install-app dialog is shown: at most three times per
 * calendar day, with more than thirty minutes between shows. The last show time and the daily
 * count live in preferences under "GDTShowOpenOrInstallAppDialog", so the limits hold across
 * restarts. Only a nonzero SDK result counts as a show.
 */
package app.obteren;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Calendar;

import ad.sdk.common.base.util.PrefsHelper;
import ad.sdk.common.base.util.WxLog;

/**
 * des：调用优量汇的打开/下载app的对话框
 */
public class GdtOpenInstallDialog {

    private long lastTime;
    private int showCount;
    private boolean closeShow;
    private int result;

    public static GdtOpenInstallDialog gdtShowOpenOrInstallAppDialog;

    /**
     * This is an instance method that creates the shared static instance, and every call also
     * tries to show the dialog.
     */
    public GdtOpenInstallDialog getInstance() {
        if (gdtShowOpenOrInstallAppDialog == null) {
            gdtShowOpenOrInstallAppDialog = new GdtOpenInstallDialog();
        }
        gdtShowOpenOrInstallAppDialog.showOpenOrInstallAppDialog();
        return gdtShowOpenOrInstallAppDialog;
    }

    /**
     * Compares year and day of year in the default time zone and locale calendar.
     */
    public static boolean sameDay(long firsttime, long secondtime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(firsttime);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_YEAR);
        cal.setTimeInMillis(secondtime);
        return year == cal.get(Calendar.YEAR) && day == cal.get(Calendar.DAY_OF_YEAR);
    }

    //每天最多弹出三次，两次之间至少间隔半小时
    public void showOpenOrInstallAppDialog() {
        lastTime = PrefsHelper.getLong("GDTShowOpenOrInstallAppDialog", "lastTime", 0L);
        WxLog.d("ad-gdt", "showOpenOrInstallAppDialog");
        // On a new day only the count is reset. lastTime is kept, so the half-hour gap still
        // applies across midnight.
        if (lastTime != 0 && !sameDay(lastTime, System.currentTimeMillis())) {
            WxLog.d("ad-gdt", "showOpenOrInstallAppDialog 不是同一天了，清空一天展示数");
            PrefsHelper.remove("GDTShowOpenOrInstallAppDialog", "showCount");
        }

        WxLog.d("ad-gdt", "showOpenOrInstallAppDialog System.currentTimeMillis()=" + System.currentTimeMillis());
        WxLog.d("ad-gdt", "showOpenOrInstallAppDialog lastTime=" + lastTime);
        WxLog.d("ad-gdt", "showOpenOrInstallAppDialog 相差" + (System.currentTimeMillis() - lastTime));
        //如果从上一次到这次时间相差不超过半小时，不处理
        if (lastTime != 0 && System.currentTimeMillis() - lastTime <= 30 * 60 * 1000) {
            WxLog.d("ad-gdt", "showOpenOrInstallAppDialog 还没半个小时");
            return;
        }

        showCount = PrefsHelper.getInt("GDTShowOpenOrInstallAppDialog", "showCount", 0);
        // Counts 0, 1 and 2 allow a show, and a count of 3 stops here, which gives the daily limit
        // of three.
        if (showCount > 2) {
            WxLog.d("ad-gdt", "showOpenOrInstallAppDialog 今天已经弹出三次");
            return;
        }
        result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int i) {

            }
        });
        WxLog.d("ad-gdt", "showOpenOrInstallAppDialog result:" + result);
        //result为0时不记录lastTime和调用次数
        if (result != 0) {
            lastTime = System.currentTimeMillis();
            PrefsHelper.putLong("GDTShowOpenOrInstallAppDialog", "lastTime", lastTime);
            PrefsHelper.putInt("GDTShowOpenOrInstallAppDialog", "showCount", ++showCount);
        }
    }
}
