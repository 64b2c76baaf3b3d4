/*
 * Supplies GetTariffsWithPromoUseCaseImpl for Dagger, which needs two dependencies: a
 * ProcessingConnectionRepository and a UserSessionFeatureApi. create() stores one provider for
 * each, and get() resolves both and passes them to newInstance() in constructor order.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetTariffsWithPromoUseCaseImpl_Factory implements Factory<GetTariffsWithPromoUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  /**
   * Held beside the repository provider, and both stay unresolved until get() runs.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetTariffsWithPromoUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetTariffsWithPromoUseCaseImpl get() {
    // The providers are resolved left to right, repository first and then the session API. The
    // arguments are positional, so their order must match newInstance().
    return newInstance(repositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetTariffsWithPromoUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetTariffsWithPromoUseCaseImpl_Factory(repositoryProvider, userSessionFeatureApiProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects.
   */
  public static GetTariffsWithPromoUseCaseImpl newInstance(
      ProcessingConnectionRepository repository, UserSessionFeatureApi userSessionFeatureApi) {
    return new GetTariffsWithPromoUseCaseImpl(repository, userSessionFeatureApi);
  }
}
