/*
 * Supplies GetAppealAccessUseCaseImpl objects to Dagger from an AppealRepository provider, the
 * same repository type the appeal-list factory uses. Each get resolves the provider and builds a
 * new use case via newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetAppealAccessUseCaseImpl_Factory implements Factory<GetAppealAccessUseCaseImpl> {
  /**
   * Final and set once, so the factory always draws from the provider passed to create.
   */
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private GetAppealAccessUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetAppealAccessUseCaseImpl get() {
    return newInstance(appealsRepositoryProvider.get());
  }

  public static GetAppealAccessUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetAppealAccessUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetAppealAccessUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetAppealAccessUseCaseImpl(appealsRepository);
  }
}
