/*
 * Supplies the PayPaymentDataCacheApi binding by passing the PayFeatureApi from its provider to
 * AutoPayModule.Companion.providePayPaymentDataCache and rejecting a null result.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.PayFeatureApi;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;

public final class AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory implements Factory<PayPaymentDataCacheApi> {
  /**
   * Holds the source of the PayFeatureApi; it is read lazily, only when get runs, not when the
   * factory is built.
   */
  private final Provider<PayFeatureApi> payFeatureApiProvider;

  private AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory(
      Provider<PayFeatureApi> payFeatureApiProvider) {
    this.payFeatureApiProvider = payFeatureApiProvider;
  }

  @Override
  public PayPaymentDataCacheApi get() {
    return providePayPaymentDataCache(payFeatureApiProvider.get());
  }

  public static AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory create(
      Provider<PayFeatureApi> payFeatureApiProvider) {
    return new AutoPayModule_Companion_ProvidePayPaymentDataCacheFactory(payFeatureApiProvider);
  }

  /**
   * Usable without the factory when a PayFeatureApi is already at hand; the null check still
   * applies.
   */
  public static PayPaymentDataCacheApi providePayPaymentDataCache(PayFeatureApi payFeatureApi) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.providePayPaymentDataCache(payFeatureApi));
  }
}
