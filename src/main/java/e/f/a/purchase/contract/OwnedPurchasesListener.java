package e.f.a.purchase.contract;

/**
 * obtainOwnedPurchases() 리스너 인터페이스.
 *  OwnedPurchasesFailureCallback and
 *  OwnedPurchasesSuccessCallback 에서 사용
 * @see com.mivovik.learngermanfree.SettingsActivity.OwnedPurchasesHandler
 */
public interface OwnedPurchasesListener {
}
