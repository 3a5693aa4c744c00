// Stand-in for HMS app update (an app store service, not rebuilt here; see README): there is never an update.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
