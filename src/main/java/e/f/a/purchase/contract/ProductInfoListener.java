package e.f.a.purchase.contract;

/**
 * obtainProductInfo() 리스너 인터페이스.
 * @see com.mivovik.learngermanfree.SettingsActivity.ProductInfoHandler
 */
public interface ProductInfoListener {
}
