package util;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Base64;
import android.util.Log;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.support.api.client.Status;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import e.f.a.purchase.handler.ShowMessageRunnable;

/**
 * Helpers of the Pro purchase: IAP errors, messages, the purchase signature check and the
 * service's own screens.
 */
public final class Verify {
    /** Request code of the sign-in screen that the IAP service asks for. */
    public static final int REQ_CODE_LOGIN = 2001;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Verify() {
    }

    /**
     * Handles an IAP failure. Returns 0 when it is dealt with here, otherwise the IAP status code
     * (such as 60051, the product is already owned) for the caller to act on.
     */
    public static int handleException(Activity activity, Exception e) {
        // Any non-IAP failure, such as a network or parsing error, is shown to the user and counts
        // as handled.
        if (!(e instanceof IapApiException)) {
            showMessage(activity, "external error: " + e.getMessage());
            return 0;
        }
        IapApiException apiException = (IapApiException) e;
        int returnCode = apiException.getStatusCode();
        switch (returnCode) {
            case OrderStatusCode.ORDER_STATE_CANCEL:
                showMessage(activity, "Order has been canceled!");
                return 0;
            case OrderStatusCode.ORDER_HWID_NOT_LOGIN:
                // The sign-in screen reports back to the activity with request code 2001, where
                // the caller must retry the purchase.
                startResolutionForResult(activity, apiException.getStatus(), REQ_CODE_LOGIN);
                return 0;
            default:
                // Every other status goes back unchanged, so the caller must treat every non-zero
                // result as still open.
                return returnCode;
        }
    }

    public static void showMessage(Activity activity, String message) {
        // IAP callbacks may arrive off the main thread, and UI work must run on it.
        activity.runOnUiThread(new ShowMessageRunnable(activity, message));
    }

    /** SHA256withRSA over the data with the given Base64 public key; false on any failure. */
    public static boolean verifySignature(String data, String signature, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            // The bytes must be the exact UTF-8 form that was signed; any other encoding fails
            // verification.
            verifier.update(data.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e("Verify", "verifySignature: " + e.getMessage());
            return false;
        }
    }

    public static void startResolutionForResult(Activity activity, Status status, int requestCode) {
        // Without a resolution nothing is started and the caller gets no signal.
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                Log.e("Verify", e.getMessage());
            }
        }
    }
}
