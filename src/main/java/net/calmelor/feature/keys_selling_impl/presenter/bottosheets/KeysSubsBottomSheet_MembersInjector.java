/*
 * Fills a KeysSubsBottomSheet's section navigator, user session API and analytics fields via
 * Dagger's MembersInjector. injectMembers resolves the first two from their providers at injection
 * time but stores the analytics provider itself, so the sheet fetches AnalyticsApi only when it
 * calls get on it. The three writes happen in declaration order. Each write goes straight to a
 * field, so those fields cannot be private.
 */
package net.calmelor.feature.keys_selling_impl.presenter.bottosheets;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class KeysSubsBottomSheet_MembersInjector implements MembersInjector<KeysSubsBottomSheet> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private KeysSubsBottomSheet_MembersInjector(Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only captures the providers, and calling create resolves no dependency.
   */
  public static MembersInjector<KeysSubsBottomSheet> create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new KeysSubsBottomSheet_MembersInjector(sectionNavigatorProvider, userSessionFeatureApiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(KeysSubsBottomSheet instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectAnalytics(instance, analyticsProvider);
  }

  public static void injectSectionNavigator(KeysSubsBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectUserSessionFeatureApi(KeysSubsBottomSheet instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  /**
   * Stores the provider rather than a value. Each later get on it goes back to Dagger's binding,
   * which decides whether the same instance comes back.
   */
  public static void injectAnalytics(KeysSubsBottomSheet instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
