/*
 * Creates PayPaymentDataCacheImpl from two providers, one for PayRepository and one for the user
 * session feature API. Each get resolves both providers and passes the results to newInstance,
 * which builds the cache with the repository first and the session API second. The private
 * constructor routes setup through create.
 */
package net.calmelor.feature.pay_impl.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PayPaymentDataCacheImpl_Factory implements Factory<PayPaymentDataCacheImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PayPaymentDataCacheImpl_Factory(Provider<PayRepository> payRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PayPaymentDataCacheImpl get() {
    // A new cache object is returned on every call, since this factory keeps no instance of its
    // own.
    return newInstance(payRepositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PayPaymentDataCacheImpl_Factory create(Provider<PayRepository> payRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PayPaymentDataCacheImpl_Factory(payRepositoryProvider, userSessionFeatureApiProvider);
  }

  /**
   * Builds a cache directly from ready values, bypassing the providers.
   */
  public static PayPaymentDataCacheImpl newInstance(PayRepository payRepository,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new PayPaymentDataCacheImpl(payRepository, userSessionFeatureApi);
  }
}
