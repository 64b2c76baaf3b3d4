/*
 * Writes the five dependency fields of a HomeFragment that already exists. injectMembers takes one
 * value from each stored provider and passes it to the matching static inject method, which
 * assigns the field directly. HomeFragment_Factory.get calls the same static methods without
 * creating an injector. The order is fixed: factory, analytics, section navigator,
 * personalization, then advertising. Nothing is validated, so a null from a provider becomes a
 * null field.
 */
package com.calmelor.lk.ui.root.screens.home;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Fills the injected fields of a HomeFragment built by HomeFragment_Factory.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call fetches fresh results from
   * them.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  private HomeFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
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

  /**
   * Every call overwrites all five fields, even ones already set, with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * class.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new HomeFragment_MembersInjector(factoryProvider, analyticsProvider, sectionNavigatorProvider, personalizationFeatureApiProvider, advertisingComponentApiProvider);
  }

  /**
   * Static, so it can be used with no injector instance. It assigns the field directly, which
   * requires the field to be visible from this package.
   */
  public static void injectFactory(HomeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the value without a null check; the same holds for the three setters below.
   */
  public static void injectAnalytics(HomeFragment instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }

  public static void injectSectionNavigator(HomeFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectPersonalizationFeatureApi(HomeFragment instance, PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  public static void injectAdvertisingComponentApi(HomeFragment instance, AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
