/*
 * Exposes the PayPaymentDataCacheApi taken from a PayFeatureApi. get() obtains the PayFeatureApi
 * from its provider and delegates to PersonalAccountModule.Companion.providePayPaymentDataCache,
 * which must return a non-null value.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.PayFeatureApi;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;

public final class PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory implements Factory<PayPaymentDataCacheApi> {
  /**
   * Resolved on every get() call, not at construction, so building the factory does not yet touch
   * the PayFeatureApi.
   */
  private final Provider<PayFeatureApi> payFeatureApiProvider;

  private PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory(
      Provider<PayFeatureApi> payFeatureApiProvider) {
    this.payFeatureApiProvider = payFeatureApiProvider;
  }

  @Override
  public PayPaymentDataCacheApi get() {
    return providePayPaymentDataCache(payFeatureApiProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory create(
      Provider<PayFeatureApi> payFeatureApiProvider) {
    return new PersonalAccountModule_Companion_ProvidePayPaymentDataCacheFactory(payFeatureApiProvider);
  }

  /**
   * Static entry point that works without a factory instance; a null from the module triggers a
   * NullPointerException.
   */
  public static PayPaymentDataCacheApi providePayPaymentDataCache(PayFeatureApi payFeatureApi) {
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.providePayPaymentDataCache(payFeatureApi));
  }
}
