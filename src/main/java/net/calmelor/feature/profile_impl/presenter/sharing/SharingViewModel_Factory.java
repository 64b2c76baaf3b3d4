/*
 * Creates SharingViewModel instances from three providers captured by create. Each get() resolves
 * the personalization API and the address-to-UI mapper into values, but passes the analytics
 * provider through unresolved. The view model therefore decides when, or whether, an AnalyticsApi
 * is obtained. The constructor is the only injection step here.
 */
package net.calmelor.feature.profile_impl.presenter.sharing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.profile_impl.presenter.utils.PersonalizationAddressToUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<PersonalizationAddressToUiMapper> personalizationAddressToUiMapperProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private SharingViewModel_Factory(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<PersonalizationAddressToUiMapper> personalizationAddressToUiMapperProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.personalizationAddressToUiMapperProvider = personalizationAddressToUiMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SharingViewModel get() {
    // Two providers are called on every get(), so each view model gets a new mapper only if that
    // provider itself makes new ones.
    return newInstance(personalizationFeatureApiProvider.get(), personalizationAddressToUiMapperProvider.get(), analyticsProvider);
  }

  public static SharingViewModel_Factory create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<PersonalizationAddressToUiMapper> personalizationAddressToUiMapperProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new SharingViewModel_Factory(personalizationFeatureApiProvider, personalizationAddressToUiMapperProvider, analyticsProvider);
  }

  /**
   * Takes a javax.inject.Provider, and the dagger.internal.Provider held in analyticsProvider is
   * accepted here as that type.
   */
  public static SharingViewModel newInstance(
      PersonalizationFeatureApi personalizationFeatureApi,
      PersonalizationAddressToUiMapper personalizationAddressToUiMapper,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new SharingViewModel(personalizationFeatureApi, personalizationAddressToUiMapper, analytics);
  }
}
