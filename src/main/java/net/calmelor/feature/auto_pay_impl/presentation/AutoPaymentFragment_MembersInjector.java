/*
 * Fills the injected fields of an AutoPaymentFragment that already exists, rather than
 * constructing it. create captures three providers, and injectMembers resolves each one and passes
 * the value to a static setter that writes the field directly. The setters can also be called
 * alone to set a single field.
 */
package net.calmelor.feature.auto_pay_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AutoPaymentFragment_MembersInjector implements MembersInjector<AutoPaymentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private AutoPaymentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  public static MembersInjector<AutoPaymentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AutoPaymentFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider, userSessionFeatureApiProvider);
  }

  @Override
  public void injectMembers(AutoPaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  public static void injectViewModelFactory(AutoPaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory cannot be private in AutoPaymentFragment; sharing
    // its package lets package-private access suffice.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(AutoPaymentFragment instance,
      SectionNavigator sectionNavigator) {
    // Same direct write as above; sectionNavigator must be visible within the package.
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectUserSessionFeatureApi(AutoPaymentFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    // Same direct write as above; userSessionFeatureApi must be visible within the package.
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
