/*
 * Creates GetSelectedPromoUseCaseImpl around a PlanningInfoRepository from the promotions API
 * package. get asks the stored provider for the repository and passes it through newInstance to
 * the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_api.PlanningInfoRepository;

public final class GetSelectedPromoUseCaseImpl_Factory implements Factory<GetSelectedPromoUseCaseImpl> {
  private final Provider<PlanningInfoRepository> repositoryProvider;

  private GetSelectedPromoUseCaseImpl_Factory(Provider<PlanningInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedPromoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedPromoUseCaseImpl_Factory create(
      Provider<PlanningInfoRepository> repositoryProvider) {
    return new GetSelectedPromoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for a caller that already has a repository. get goes through here as
   * well.
   */
  public static GetSelectedPromoUseCaseImpl newInstance(PlanningInfoRepository repository) {
    return new GetSelectedPromoUseCaseImpl(repository);
  }
}
