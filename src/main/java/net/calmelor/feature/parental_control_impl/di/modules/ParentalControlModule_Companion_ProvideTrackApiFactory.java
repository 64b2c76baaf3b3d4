/*
 * Supplies a TrackApi by resolving an AnalyticsApi and passing it to the static
 * ParentalControlModule.Companion.provideTrackApi. Only the AnalyticsApi provider is stored, and
 * each get() repeats the lookup and conversion.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class ParentalControlModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  /**
   * Single dependency; there is no module field because the companion method is static.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private ParentalControlModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    // A new companion call happens per get(); nothing is kept between calls.
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static ParentalControlModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new ParentalControlModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    // Enforces a non-null TrackApi by throwing NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(ParentalControlModule.Companion.provideTrackApi(analyticsApi));
  }
}
