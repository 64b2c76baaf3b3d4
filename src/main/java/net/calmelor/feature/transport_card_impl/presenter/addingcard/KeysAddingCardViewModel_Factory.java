/*
 * Builds KeysAddingCardViewModel instances from three providers. get resolves the API service and
 * repository providers on every call and constructs a new view model each time. The analytics
 * provider is forwarded unresolved, so the view model fetches AnalyticsApi itself.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class KeysAddingCardViewModel_Factory implements Factory<KeysAddingCardViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private KeysAddingCardViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
  }

  /**
   * Nothing is cached: two calls to get yield two distinct view models. Each one holds whatever
   * the service and repository providers return at that moment.
   */
  @Override
  public KeysAddingCardViewModel get() {
    return newInstance(analyticsProvider, smartKeysApiServiceProvider.get(), smartKeysRepositoryProvider.get());
  }

  public static KeysAddingCardViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    return new KeysAddingCardViewModel_Factory(analyticsProvider, smartKeysApiServiceProvider, smartKeysRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from ready values without a factory instance. The
   * arguments go to the KeysAddingCardViewModel constructor in the order given.
   */
  public static KeysAddingCardViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analyticsProvider, SmartKeysApiService smartKeysApiService,
      SmartKeysRepository smartKeysRepository) {
    return new KeysAddingCardViewModel(analyticsProvider, smartKeysApiService, smartKeysRepository);
  }
}
