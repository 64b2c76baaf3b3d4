/*
 * Builds a HomeFragment for Dagger. get() creates the fragment with newInstance() and then writes
 * its five dependencies through the static setters of HomeFragment_MembersInjector, fetching one
 * value from each provider. The providers come in through create(), because the constructor is
 * private. They are read only inside get(). A fragment returned by newInstance() alone has all
 * five fields unset.
 */
package com.calmelor.lk.ui.root.screens.home;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  /**
   * Providers are stored instead of values, so each get() call asks every provider again. Whether
   * two fragments share the same object is up to that provider.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  private HomeFragment_Factory(Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  @Override
  public HomeFragment get() {
    // Built with the no-argument constructor; the fields are set afterwards, in the order of
    // HomeFragment_MembersInjector.injectMembers.
    HomeFragment instance = newInstance();
    // A provider that returns null is not checked; the matching field is simply left null.
    HomeFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    HomeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    HomeFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigatorProvider.get());
    HomeFragment_MembersInjector.injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    HomeFragment_MembersInjector.injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
    return instance;
  }

  /**
   * The only way to build this factory, since the constructor is private. The argument order must
   * match the constructor's.
   */
  public static HomeFragment_Factory create(Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new HomeFragment_Factory(factoryProvider, analyticsProvider, sectionNavigatorProvider,
        personalizationFeatureApiProvider, advertisingComponentApiProvider);
  }

  /**
   * Returns a bare fragment with no dependencies set. Callers outside get() must inject the fields
   * themselves, for example through HomeFragment_MembersInjector.
   */
  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
}
