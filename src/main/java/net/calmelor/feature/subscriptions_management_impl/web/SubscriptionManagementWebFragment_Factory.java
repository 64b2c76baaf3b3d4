/*
 * Builds SubscriptionManagementWebFragment objects for Dagger through field injection instead of
 * constructor arguments. The newInstance method calls the no-argument constructor. The get method
 * then fills the section navigator and the view model factory through the static setters of
 * SubscriptionManagementWebFragment_MembersInjector, and only then returns the fragment.
 */
package net.calmelor.feature.subscriptions_management_impl.web;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SubscriptionManagementWebFragment_Factory implements Factory<SubscriptionManagementWebFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionManagementWebFragment_Factory(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SubscriptionManagementWebFragment get() {
    // The fragment starts with both injected fields unset and stays that way until the two setter
    // calls below run.
    SubscriptionManagementWebFragment instance = newInstance();
    SubscriptionManagementWebFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigatorProvider.get());
    SubscriptionManagementWebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SubscriptionManagementWebFragment_Factory create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionManagementWebFragment_Factory(sectionNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Returns a bare fragment with neither dependency set; a caller using it directly must inject
   * both fields itself.
   */
  public static SubscriptionManagementWebFragment newInstance() {
    return new SubscriptionManagementWebFragment();
  }
}
