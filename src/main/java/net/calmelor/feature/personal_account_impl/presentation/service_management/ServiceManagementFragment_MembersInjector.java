/*
 * Sets three fields of a ServiceManagementFragment from Dagger providers. create wraps the
 * providers, and injectMembers asks each one for a value and writes it straight into the fragment.
 * Each static inject method sets one field on its own, so a caller can fill a single field without
 * the others. They assign the fields directly, so those fields must be visible within this
 * package.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ServiceManagementFragment_MembersInjector implements MembersInjector<ServiceManagementFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so instances come only through create.
   */
  private ServiceManagementFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  public static MembersInjector<ServiceManagementFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ServiceManagementFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider, userSessionFeatureApiProvider);
  }

  /**
   * Fields are set in a fixed order: view model factory, then navigator, then session API. Each
   * provider is queried once per call, so a second injection fetches values again rather than
   * reusing earlier ones. If the first get throws, no field is written.
   */
  @Override
  public void injectMembers(ServiceManagementFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  /**
   * Overwrites any value already in the field and makes no null check, so a null argument leaves
   * the field null.
   */
  public static void injectViewModelFactory(ServiceManagementFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(ServiceManagementFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectUserSessionFeatureApi(ServiceManagementFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
