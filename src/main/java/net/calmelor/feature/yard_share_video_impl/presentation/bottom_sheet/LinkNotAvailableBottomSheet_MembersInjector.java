/*
 * Hands an existing LinkNotAvailableBottomSheet its analytics dependency after the sheet has been
 * constructed. create wraps a provider, and injectMembers passes it to the static injectAnalytics,
 * which writes it into the sheet's field.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class LinkNotAvailableBottomSheet_MembersInjector implements MembersInjector<LinkNotAvailableBottomSheet> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private LinkNotAvailableBottomSheet_MembersInjector(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LinkNotAvailableBottomSheet instance) {
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<LinkNotAvailableBottomSheet> create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new LinkNotAvailableBottomSheet_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(LinkNotAvailableBottomSheet instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    // The provider itself is stored, not an AnalyticsApi, so nothing is resolved until the sheet
    // calls get on it.
    instance.analytics = analytics;
  }
}
