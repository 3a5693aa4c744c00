// Stand-in for HMS Ads (an ad service, not rebuilt here; see README): no ad is ever shown.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
