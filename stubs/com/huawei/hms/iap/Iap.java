// Stand-in for HMS IAP (a billing service, not rebuilt here; see README): it answers unpaid.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
