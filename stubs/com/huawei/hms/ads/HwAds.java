// Stand-in for HMS Ads (an ad service, not rebuilt here; see README): no ad is ever shown.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static RequestOptions requestOptions;

    public static void init(Context context) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
