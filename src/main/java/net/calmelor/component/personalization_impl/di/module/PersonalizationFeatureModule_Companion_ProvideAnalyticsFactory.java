/*
 * Supplies a TrackApi to the dependency graph by taking an AnalyticsApi from the stored provider
 * and handing it to the companion module's provideAnalytics method.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // No result is cached, so each call fetches the AnalyticsApi again and builds a fresh TrackApi
    // through the module method.
    return provideAnalytics(analyticsApiProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory(analyticsApiProvider);
  }

  public static TrackApi provideAnalytics(AnalyticsApi analyticsApi) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideAnalytics(analyticsApi));
  }
}
