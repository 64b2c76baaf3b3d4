/*
 * Turns an AnalyticsApi into the TrackApi binding through AutoPayModule.Companion.provideTrackApi.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class AutoPayModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> apiProvider;

  private AutoPayModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackApi get() {
    // Resolves AnalyticsApi and calls the module method on each get; the factory itself keeps no
    // TrackApi.
    return provideTrackApi(apiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> apiProvider) {
    return new AutoPayModule_Companion_ProvideTrackApiFactory(apiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi api) {
    // Static entry that skips the Provider; checkNotNullFromProvides throws NullPointerException
    // on a null result.
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideTrackApi(api));
  }
}
