/*
 * Supplies GetAppealTypeUseCaseImpl objects for dependency injection from one AppealRepository
 * provider, resolved on every get call; create wraps the provider and newInstance takes a resolved
 * repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetAppealTypeUseCaseImpl_Factory implements Factory<GetAppealTypeUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private GetAppealTypeUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetAppealTypeUseCaseImpl get() {
    // Each call creates a new use case; newInstance repeats this constructor call, so the two
    // change together.
    return new GetAppealTypeUseCaseImpl(appealsRepositoryProvider.get());
  }

  public static GetAppealTypeUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetAppealTypeUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetAppealTypeUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetAppealTypeUseCaseImpl(appealsRepository);
  }
}
