package e.f.a.purchase.contract;

/**
 * createPurchaseIntent() 콜백.  PurchaseIntentSuccessHandler and PurchaseIntentFailureHandler 에서 사용
 * @see app.handlers.SettingsActivityCallback
 */
public interface PurchaseIntentTarget {
}
