/*
 * Injects a SelectionScreenFragment with a SectionNavigator and an analytics provider. Unlike the
 * navigator, which is resolved through get during injection, the AnalyticsApi provider is stored
 * in the fragment as is, so the fragment resolves analytics itself when it needs it.
 */
package net.calmelor.feature.keys_activation_impl.presenter.selection;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SelectionScreenFragment_MembersInjector implements MembersInjector<SelectionScreenFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private SelectionScreenFragment_MembersInjector(Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only the navigator provider is called here; passing analyticsProvider straight through means
   * the fragment's analytics field holds the same provider object this injector was created with.
   */
  @Override
  public void injectMembers(SelectionScreenFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<SelectionScreenFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new SelectionScreenFragment_MembersInjector(sectionNavigatorProvider, analyticsProvider);
  }

  public static void injectSectionNavigator(SelectionScreenFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAnalytics(SelectionScreenFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
