/*
 * Fills the view model factory and section navigator fields of a ServiceInfoBottomSheet from two
 * Dagger providers. create stores the providers, and injectMembers fetches one value from each and
 * hands it to the matching static inject method. That method writes the field directly, so both
 * fields must be visible within this package.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ServiceInfoBottomSheet_MembersInjector implements MembersInjector<ServiceInfoBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ServiceInfoBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<ServiceInfoBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ServiceInfoBottomSheet_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  /**
   * Sets the view model factory before the navigator, and asks each provider once per call. A
   * failure from the first get leaves both fields untouched.
   */
  @Override
  public void injectMembers(ServiceInfoBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static void injectViewModelFactory(ServiceInfoBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(ServiceInfoBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
