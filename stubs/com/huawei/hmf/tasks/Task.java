// Stand-in for HMS tasks (com.huawei.hmf.tasks, part of the HMS billing stand-in; see README).
// A task that has already succeeded: its success listeners are called on the main looper.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        handler.post(() -> listener.onSuccess(result));
        return this;
    }

    /** The stand-in's tasks do not fail, so failure listeners are never called. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
