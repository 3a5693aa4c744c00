// Stand-in for HMS IAP (a billing service, not rebuilt here; see README): it answers unpaid.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
