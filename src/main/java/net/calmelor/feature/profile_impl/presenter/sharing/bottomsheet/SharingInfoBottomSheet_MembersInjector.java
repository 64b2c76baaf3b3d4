/*
 * Sets the analytics field of a SharingInfoBottomSheet after the sheet is created elsewhere. It
 * stores the provider rather than a resolved AnalyticsApi, so the sheet can fetch one when needed.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SharingInfoBottomSheet_MembersInjector implements MembersInjector<SharingInfoBottomSheet> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private SharingInfoBottomSheet_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SharingInfoBottomSheet instance) {
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<SharingInfoBottomSheet> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new SharingInfoBottomSheet_MembersInjector(analyticsProvider);
  }

  /**
   * Static and writing the field directly, so the analytics field must be visible from this
   * package. Callers can use it without an injector instance.
   */
  public static void injectAnalytics(SharingInfoBottomSheet instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
