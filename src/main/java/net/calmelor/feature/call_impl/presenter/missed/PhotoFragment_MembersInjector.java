/*
 * Injects an AnalyticsApi into an existing PhotoFragment. create keeps the provider, and
 * injectMembers fetches one value and assigns it to the fragment's analytics field via
 * injectAnalytics.
 */
package net.calmelor.feature.call_impl.presenter.missed;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private PhotoFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    // The provider is asked again on each injectMembers call, so injecting the same fragment twice
    // overwrites analytics with whatever the provider returns then.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<PhotoFragment> create(Provider<AnalyticsApi> analyticsProvider) {
    return new PhotoFragment_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PhotoFragment instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
