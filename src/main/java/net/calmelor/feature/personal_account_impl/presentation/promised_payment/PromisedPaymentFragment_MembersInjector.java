/*
 * Writes four dependencies into a PromisedPaymentFragment's fields: view model factory, section
 * navigator, user session API and app review API. create captures one provider per field, and
 * injectMembers later asks each for a value and routes it through the matching static inject
 * method, which assigns the field directly. Nothing is cached here, so each injectMembers call
 * asks every provider again.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PromisedPaymentFragment_MembersInjector
    implements MembersInjector<PromisedPaymentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private PromisedPaymentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(PromisedPaymentFragment instance) {
    // Injection order is view model factory, section navigator, user session API, then app review
    // API. If a provider throws, the fields before it are already set and the fields after it are
    // untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers of create
   * reach only injectMembers. The static inject methods are still reachable through the class
   * name.
   */
  public static MembersInjector<PromisedPaymentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new PromisedPaymentFragment_MembersInjector(
        viewModelFactoryProvider, sectionNavigatorProvider, userSessionFeatureApiProvider, appReviewFeatureApiProvider);
  }

  public static void injectViewModelFactory(PromisedPaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(PromisedPaymentFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectUserSessionFeatureApi(PromisedPaymentFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectAppReviewFeatureApi(PromisedPaymentFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    // This is a plain assignment: a later call overwrites any earlier value, a null argument is
    // stored as is, and a null instance throws a NullPointerException.
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
