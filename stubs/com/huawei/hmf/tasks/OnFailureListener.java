// Stand-in for HMS tasks (com.huawei.hmf.tasks, part of the HMS billing stand-in; see README).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
