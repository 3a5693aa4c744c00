// Stand-in for HMS app update (an app store service, not rebuilt here; see README): there is never an update.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Status that the check reports when the store has no newer version. */
    public static final int NO_UPGRADE_INFO = 3;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onUpdateInfo(new Intent().putExtra("status", NO_UPGRADE_INFO)));
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean isExit) {
    }
}
