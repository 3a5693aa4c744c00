// Stand-in for HMS Ads consent (an ad service, not rebuilt here; see README).
package com.huawei.hms.ads.consent.bean;

public class AdProvider {
    private String name;
    private String privacyPolicyUrl;

    public String getName() {
        return name;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
