/*
 * Fills the sectionNavigator and viewModelFactory fields of a fragment that already exists. The
 * create method stores one provider per field, and injectMembers reads each provider and passes
 * the value to the matching static setter. SubscriptionManagementWebFragment_Factory calls the
 * same static setters, so both paths write the fields the same way, with the navigator set first.
 */
package net.calmelor.feature.subscriptions_management_impl.web;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SubscriptionManagementWebFragment_MembersInjector implements MembersInjector<SubscriptionManagementWebFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private SubscriptionManagementWebFragment_MembersInjector(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionManagementWebFragment> create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionManagementWebFragment_MembersInjector(sectionNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * The providers are read on every call, so injecting the same fragment twice overwrites both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SubscriptionManagementWebFragment instance) {
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this class in the same package
   * rather than private.
   */
  public static void injectSectionNavigator(SubscriptionManagementWebFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectViewModelFactory(SubscriptionManagementWebFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
