/*
 * Builds PersonalAccountRepository objects for Dagger from four dependencies: a UI components
 * feature API, a PersonalAccountSource, a BalanceStorage and a payment data cache. create captures
 * one provider for each, and get asks all four providers for a value on every call before handing
 * them to newInstance. Whether two repositories share the same source or storage is decided by
 * those providers, not here.
 */
package net.calmelor.feature.personal_account_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.feature.personal_account_impl.domain.database.storage.BalanceStorage;
import net.calmelor.feature.personal_account_impl.domain.source.PersonalAccountSource;

public final class PersonalAccountRepository_Factory implements Factory<PersonalAccountRepository> {
  private final Provider<UiComponentsFeatureApi> componentsFeatureApiProvider;

  /**
   * Supplies the PersonalAccountSource that the constructor receives under the name cloudSource.
   */
  private final Provider<PersonalAccountSource> cloudSourceProvider;

  private final Provider<BalanceStorage> balanceStorageProvider;

  private final Provider<PayPaymentDataCacheApi> paymentDataCacheProvider;

  private PersonalAccountRepository_Factory(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider,
      Provider<PersonalAccountSource> cloudSourceProvider,
      Provider<BalanceStorage> balanceStorageProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider) {
    this.componentsFeatureApiProvider = componentsFeatureApiProvider;
    this.cloudSourceProvider = cloudSourceProvider;
    this.balanceStorageProvider = balanceStorageProvider;
    this.paymentDataCacheProvider = paymentDataCacheProvider;
  }

  @Override
  public PersonalAccountRepository get() {
    // Each call builds a new repository; the four provider calls run left to right, so an
    // exception from one provider stops the later providers from being asked.
    return newInstance(componentsFeatureApiProvider.get(), cloudSourceProvider.get(), balanceStorageProvider.get(), paymentDataCacheProvider.get());
  }

  public static PersonalAccountRepository_Factory create(
      Provider<UiComponentsFeatureApi> componentsFeatureApiProvider,
      Provider<PersonalAccountSource> cloudSourceProvider,
      Provider<BalanceStorage> balanceStorageProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider) {
    return new PersonalAccountRepository_Factory(componentsFeatureApiProvider, cloudSourceProvider, balanceStorageProvider, paymentDataCacheProvider);
  }

  /**
   * Lets callers build a repository directly from objects they already hold, without going through
   * the providers.
   */
  public static PersonalAccountRepository newInstance(UiComponentsFeatureApi componentsFeatureApi,
      PersonalAccountSource cloudSource, BalanceStorage balanceStorage,
      PayPaymentDataCacheApi paymentDataCache) {
    return new PersonalAccountRepository(componentsFeatureApi, cloudSource, balanceStorage, paymentDataCache);
  }
}
