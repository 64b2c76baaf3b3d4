/*
 * Supplies GetCompanyUseCaseImpl objects for dependency injection from one AppealRepository
 * provider, resolved on every get call; create wraps the provider and newInstance accepts a
 * repository that is already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetCompanyUseCaseImpl_Factory implements Factory<GetCompanyUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  /**
   * Private, so instances come only from create; the provider is stored unresolved until get runs.
   */
  private GetCompanyUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetCompanyUseCaseImpl get() {
    return new GetCompanyUseCaseImpl(appealsRepositoryProvider.get());
  }

  public static GetCompanyUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetCompanyUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetCompanyUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetCompanyUseCaseImpl(appealsRepository);
  }
}
