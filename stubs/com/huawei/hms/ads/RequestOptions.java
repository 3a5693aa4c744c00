// Stand-in for HMS Ads (an ad service, not rebuilt here; see README): no ad is ever shown.
package com.huawei.hms.ads;

public class RequestOptions {
    private Integer nonPersonalizedAd;

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.nonPersonalizedAd = nonPersonalizedAd;
        return builder;
    }

    public static class Builder {
        private Integer nonPersonalizedAd;

        public Builder setNonPersonalizedAd(Integer nonPersonalizedAd) {
            this.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            RequestOptions options = new RequestOptions();
            options.nonPersonalizedAd = nonPersonalizedAd;
            return options;
        }
    }
}
