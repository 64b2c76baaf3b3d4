/*
 * Fills the analytics, user session and navigator fields of a BaseKeysAddingCardFragment. create
 * stores three providers. injectMembers resolves the user session and navigator providers at
 * injection time. It hands the analytics provider over unresolved, so the fragment decides when,
 * and how often, to obtain an AnalyticsApi.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class BaseKeysAddingCardFragment_MembersInjector implements MembersInjector<BaseKeysAddingCardFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private BaseKeysAddingCardFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<BaseKeysAddingCardFragment> create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new BaseKeysAddingCardFragment_MembersInjector(analyticsProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseKeysAddingCardFragment instance) {
    // analyticsProvider is passed without get(), so no AnalyticsApi is built here. This compiles
    // because the dagger.internal.Provider is accepted where a javax.inject.Provider is expected.
    injectAnalytics(instance, analyticsProvider);
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Takes a javax.inject.Provider rather than an AnalyticsApi, so a caller setting this field by
   * hand must supply a provider. The stored provider is what the fragment later reads analytics
   * from.
   */
  public static void injectAnalytics(BaseKeysAddingCardFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSessionFeatureApi(BaseKeysAddingCardFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(BaseKeysAddingCardFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
