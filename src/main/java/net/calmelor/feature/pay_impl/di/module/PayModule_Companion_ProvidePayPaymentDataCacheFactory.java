/*
 * Exposes PayPaymentDataCacheImpl under the PayPaymentDataCacheApi interface. The implementation
 * comes from its provider on each get() and goes to the companion's provides method, whose return
 * value is injected. Whether consumers share one cache therefore depends on what the
 * implementation provider yields.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.feature.pay_impl.data.cache.PayPaymentDataCacheImpl;

public final class PayModule_Companion_ProvidePayPaymentDataCacheFactory implements Factory<PayPaymentDataCacheApi> {
  private final Provider<PayPaymentDataCacheImpl> implProvider;

  private PayModule_Companion_ProvidePayPaymentDataCacheFactory(
      Provider<PayPaymentDataCacheImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PayPaymentDataCacheApi get() {
    return providePayPaymentDataCache(implProvider.get());
  }

  public static PayModule_Companion_ProvidePayPaymentDataCacheFactory create(
      Provider<PayPaymentDataCacheImpl> implProvider) {
    return new PayModule_Companion_ProvidePayPaymentDataCacheFactory(implProvider);
  }

  /**
   * checkNotNullFromProvides turns a null returned by the companion method into a
   * NullPointerException.
   */
  public static PayPaymentDataCacheApi providePayPaymentDataCache(PayPaymentDataCacheImpl impl) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.providePayPaymentDataCache(impl));
  }
}
