/*
 * Writes three dependencies into an InvoiceDetailFragment's fields. create stores one provider per
 * field, and injectMembers later pulls a value from each and hands it to the matching static
 * inject method, which assigns the field directly. The static methods can also be called on their
 * own to set a single field.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class InvoiceDetailFragment_MembersInjector
    implements MembersInjector<InvoiceDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private InvoiceDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(InvoiceDetailFragment instance) {
    // Values are fetched and assigned one at a time: view model factory, then user session API,
    // then section navigator. If a provider's get throws, the fields before it are already set and
    // the ones after it are left as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<InvoiceDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new InvoiceDetailFragment_MembersInjector(
        viewModelFactoryProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(InvoiceDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the fragment field must be visible from this package. A null
    // instance fails here with a NullPointerException, and a later call overwrites an earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSessionFeatureApi(InvoiceDetailFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(InvoiceDetailFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
