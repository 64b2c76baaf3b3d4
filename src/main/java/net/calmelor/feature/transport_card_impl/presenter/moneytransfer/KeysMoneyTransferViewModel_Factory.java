/*
 * Creates KeysMoneyTransferViewModel from four providers: the API service, the repository, the
 * activated keys mapper and analytics. create keeps the providers. get resolves the first three
 * into values but passes the analytics provider itself, so the view model receives AnalyticsApi
 * lazily and decides when to ask for it.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.mapper.ActivatedKeysMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class KeysMoneyTransferViewModel_Factory implements Factory<KeysMoneyTransferViewModel> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private final Provider<ActivatedKeysMapper> activatedKeysMapperProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private KeysMoneyTransferViewModel_Factory(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider,
      Provider<ActivatedKeysMapper> activatedKeysMapperProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
    this.activatedKeysMapperProvider = activatedKeysMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KeysMoneyTransferViewModel get() {
    // analyticsProvider is passed unresolved; it fits the newInstance parameter because
    // dagger.internal.Provider extends javax.inject.Provider. The other three dependencies are
    // fetched on every get call.
    return newInstance(smartKeysApiServiceProvider.get(), smartKeysRepositoryProvider.get(), activatedKeysMapperProvider.get(), analyticsProvider);
  }

  public static KeysMoneyTransferViewModel_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider,
      Provider<ActivatedKeysMapper> activatedKeysMapperProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new KeysMoneyTransferViewModel_Factory(smartKeysApiServiceProvider, smartKeysRepositoryProvider, activatedKeysMapperProvider, analyticsProvider);
  }

  /**
   * Analytics is taken as a javax.inject.Provider, not an AnalyticsApi, so callers outside Dagger
   * must wrap an instance in a provider.
   */
  public static KeysMoneyTransferViewModel newInstance(SmartKeysApiService smartKeysApiService,
      SmartKeysRepository smartKeysRepository, ActivatedKeysMapper activatedKeysMapper,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new KeysMoneyTransferViewModel(smartKeysApiService, smartKeysRepository, activatedKeysMapper, analyticsProvider);
  }
}
