/*
 * Produces a TrackApi by resolving an AnalyticsApi through the stored provider on every get() and
 * delegating to the module companion's provideTrackApi. create is the only way to build an
 * instance, and the static provideTrackApi runs the same delegation without a provider.
 */
package net.calmelor.component.action_request_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class ActionRequestModule_Companion_ProvideTrackApiFactory implements Factory<TrackApi> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private ActionRequestModule_Companion_ProvideTrackApiFactory(
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TrackApi get() {
    return provideTrackApi(analyticsApiProvider.get());
  }

  public static ActionRequestModule_Companion_ProvideTrackApiFactory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new ActionRequestModule_Companion_ProvideTrackApiFactory(analyticsApiProvider);
  }

  public static TrackApi provideTrackApi(AnalyticsApi analyticsApi) {
    // Guards the companion result, so a null return triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionRequestModule.Companion.provideTrackApi(analyticsApi));
  }
}
