/*
 * Handles a failed isEnvReady check from the in-app purchase client. It logs the failure under a
 * fixed tag and the activity's own tag, then passes the exception to Verify.handleException
 * together with the settings activity.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import app.handlers.SettingsCallback;
import e.f.a.purchase.contract.EnvReadyTarget;
import com.huawei.hmf.tasks.OnFailureListener;
import util.Verify;

/**
 * isEnvReady() 실패 핸들러.
 */
public final class IapEnvFailureCallback
        implements OnFailureListener {
    public final EnvReadyTarget target;
    public IapEnvFailureCallback(final EnvReadyTarget target) {
        this.target = target;
    }
    @Override
    public void onFailure(@NonNull Exception exp) {
        Log.e("IapRequestHelper", "isEnvReady, fail");
        // The target must be a SettingsCallback, or this cast throws ClassCastException. Its
        // activity supplies the log tag and the context for error handling.
        SettingsCallback paramThis = (SettingsCallback) target;
        Log.e(paramThis.activity.logTag, "isEnvReady fail, " + exp.getMessage());
        Verify.handleException(paramThis.activity, exp);
    }
}
