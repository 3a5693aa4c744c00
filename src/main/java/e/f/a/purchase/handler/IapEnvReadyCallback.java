/*
 * Handles a successful isEnvReady check by logging it and asking the settings activity behind the
 * target to set up its purchase views.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.Nullable;

import app.handlers.SettingsCallback;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import e.f.a.purchase.contract.EnvReadyTarget;
import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * isEnvReady 성공 Callback 핸들러.
 */
public final class IapEnvReadyCallback
        implements OnSuccessListener {
    public final EnvReadyTarget target;
    public IapEnvReadyCallback(final EnvReadyTarget target) {
        this.target = target;
    }
    @Override
    public void onSuccess(@Nullable Object o) {
        // The cast lets a null result through, but a non-null object of another type throws
        // ClassCastException.
        final IsEnvReadyResult result = (IsEnvReadyResult) o;
        Log.i("IapRequestHelper", "isEnvReady, success");
        ((SettingsCallback) target).activity.setupPurchaseViews();
    }
}
