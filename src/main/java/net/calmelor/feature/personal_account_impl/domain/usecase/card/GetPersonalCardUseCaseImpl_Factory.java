/*
 * Builds GetPersonalCardUseCaseImpl objects for Dagger from a StatusResourceManager and a
 * UserSessionFeatureApi. create stores one provider for each, and every get draws a value from
 * both and passes them to newInstance, which calls the constructor. Unlike the balance use case
 * factories, this one takes no repository.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.presentation.utils.StatusResourceManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetPersonalCardUseCaseImpl_Factory implements Factory<GetPersonalCardUseCaseImpl> {
  private final Provider<StatusResourceManager> statusResourceManagerProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetPersonalCardUseCaseImpl_Factory(
      Provider<StatusResourceManager> statusResourceManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.statusResourceManagerProvider = statusResourceManagerProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetPersonalCardUseCaseImpl get() {
    // Providers are queried in constructor order, resource manager first, then the user session
    // API, and a new use case is built each time.
    return newInstance(statusResourceManagerProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetPersonalCardUseCaseImpl_Factory create(
      Provider<StatusResourceManager> statusResourceManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetPersonalCardUseCaseImpl_Factory(statusResourceManagerProvider, userSessionFeatureApiProvider);
  }

  public static GetPersonalCardUseCaseImpl newInstance(
      StatusResourceManager statusResourceManager, UserSessionFeatureApi userSessionFeatureApi) {
    return new GetPersonalCardUseCaseImpl(statusResourceManager, userSessionFeatureApi);
  }
}
