/*
 * Assembles AutoPayChangeScenarioImpl for Dagger from four providers: the auto-pay repository,
 * remote settings, the payment data cache and the user session API. create stores the providers,
 * and each get() resolves all four and hands them to newInstance, which calls the constructor in
 * that same order. No instance is kept, so every get() yields a separate scenario object.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.change;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AutoPayChangeScenarioImpl_Factory implements Factory<AutoPayChangeScenarioImpl> {
  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<PayPaymentDataCacheApi> paymentDataCacheProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored as given,
   * with no null check.
   */
  private AutoPayChangeScenarioImpl_Factory(Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.paymentDataCacheProvider = paymentDataCacheProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AutoPayChangeScenarioImpl get() {
    // Java evaluates these arguments left to right, so the repository is resolved first, then
    // remote settings, the cache and the session API; if one provider throws, the later ones are
    // not called.
    return newInstance(autoPayRepositoryProvider.get(), remoteConfigManagerProvider.get(), paymentDataCacheProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static AutoPayChangeScenarioImpl_Factory create(
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AutoPayChangeScenarioImpl_Factory(autoPayRepositoryProvider, remoteConfigManagerProvider, paymentDataCacheProvider, userSessionFeatureApiProvider);
  }

  /**
   * Parameter order matches the AutoPayChangeScenarioImpl constructor and the order get() uses;
   * keep all three in step when a dependency is added or removed.
   */
  public static AutoPayChangeScenarioImpl newInstance(AutoPayRepository autoPayRepository,
      RemoteSettingsConfigManager remoteConfigManager, PayPaymentDataCacheApi paymentDataCache,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new AutoPayChangeScenarioImpl(autoPayRepository, remoteConfigManager, paymentDataCache, userSessionFeatureApi);
  }
}
