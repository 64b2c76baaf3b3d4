/*
 * Derives the TrackApi from the AnalyticsApi. get() reads the analytics API, passes it to
 * VoipModule.Companion.provideTrackApi and refuses a null result. The CRM manager, CRM helper and
 * device info factories shown here each take a Provider<TrackApi> that this factory can satisfy.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class VoipModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private VoipModule_Companion_ProvideTrackApiFactory(Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static VoipModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new VoipModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideTrackApi(analyticsApi));
  }
}
