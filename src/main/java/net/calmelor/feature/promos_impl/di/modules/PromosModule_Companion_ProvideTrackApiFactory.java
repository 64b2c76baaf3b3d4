/*
 * Supplies a TrackApi derived from an AnalyticsApi through PromosModule.Companion.provideTrackApi.
 * get resolves the AnalyticsApi provider on each call, and instances are built only through
 * create.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class PromosModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> apiProvider;

  private PromosModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(apiProvider.get());
  }

  public static PromosModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> apiProvider) {
    return new PromosModule_Companion_ProvideTrackApiFactory(apiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi api) {
    // Rejects a null TrackApi from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideTrackApi(api));
  }
}
