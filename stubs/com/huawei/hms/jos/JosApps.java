// Stand-in for HMS app update (an app store service, not rebuilt here; see README): there is never an update.
package com.huawei.hms.jos;

import android.content.Context;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
