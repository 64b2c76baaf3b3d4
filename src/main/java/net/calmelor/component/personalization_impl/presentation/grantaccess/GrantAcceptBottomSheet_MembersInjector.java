/*
 * Fills three fields of a GrantAcceptBottomSheet that was constructed elsewhere: its
 * ViewModelFactory, its SectionNavigator and its AnalyticsApi. injectMembers resolves each
 * provider and passes the value to a static setter, which writes the field directly. Those fields
 * therefore must be visible from this package. Until injectMembers runs, this code has set none of
 * them, so the sheet must not rely on them before that.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class GrantAcceptBottomSheet_MembersInjector implements MembersInjector<GrantAcceptBottomSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GrantAcceptBottomSheet_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(GrantAcceptBottomSheet instance) {
    // Order is factory, then navigator, then analytics. If a provider throws partway, the fields
    // already written keep their values and the later ones stay unassigned.
    GrantAcceptBottomSheet_MembersInjector.injectFactory(instance, factoryProvider.get());
    GrantAcceptBottomSheet_MembersInjector.injectSectionNavigator(instance, sectionNavigatorProvider.get());
    GrantAcceptBottomSheet_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<GrantAcceptBottomSheet> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GrantAcceptBottomSheet_MembersInjector(factoryProvider, sectionNavigatorProvider, analyticsProvider);
  }

  /**
   * Each static setter can also be used alone to assign a single field without holding any
   * providers.
   */
  public static void injectFactory(GrantAcceptBottomSheet instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(GrantAcceptBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAnalytics(GrantAcceptBottomSheet instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
