/*
 * Supplies AutoPaymentServiceNameUseCase objects through Dagger's Factory interface. The three
 * providers passed to create are kept in final fields, and each get call asks every one of them
 * for a value and hands the three values to newInstance. newInstance runs the constructor, so each
 * get yields a separate use case. newInstance can also be called directly with ready dependencies,
 * skipping the providers.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AutoPaymentServiceNameUseCase_Factory implements Factory<AutoPaymentServiceNameUseCase> {
  /**
   * Holds a Provider of ResourceProvider.Extension rather than the extension itself, and get asks
   * it for a value on every call.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<PersonalAccountRepository> personalAccountRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private AutoPaymentServiceNameUseCase_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalAccountRepository> personalAccountRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.personalAccountRepositoryProvider = personalAccountRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AutoPaymentServiceNameUseCase get() {
    // Java evaluates arguments left to right, so the resource extension is fetched first, then the
    // repository, then the session API. If any provider throws, the providers after it are not
    // asked and no use case is built.
    return newInstance(resourceProvider.get(), personalAccountRepositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static AutoPaymentServiceNameUseCase_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalAccountRepository> personalAccountRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AutoPaymentServiceNameUseCase_Factory(resourceProvider, personalAccountRepositoryProvider, userSessionFeatureApiProvider);
  }

  public static AutoPaymentServiceNameUseCase newInstance(ResourceProvider.Extension resourceProvider,
      PersonalAccountRepository personalAccountRepository, UserSessionFeatureApi userSessionFeatureApi) {
    return new AutoPaymentServiceNameUseCase(resourceProvider, personalAccountRepository, userSessionFeatureApi);
  }
}
