package e.f.a.purchase.contract;

/**
 * isEnvReady() 콜백 대상. IapEnvReadyCallback and IapEnvFailureCallback 에서 사용
 */
public interface EnvReadyTarget {
}
