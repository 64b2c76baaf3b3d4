/*
 * Supplies GetAppealCommentsUseCaseImpl objects for dependency injection from one AppealRepository
 * provider, resolved on each get call; create wraps the provider and newInstance builds from a
 * repository that is already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetAppealCommentsUseCaseImpl_Factory implements Factory<GetAppealCommentsUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private GetAppealCommentsUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetAppealCommentsUseCaseImpl get() {
    // Builds a fresh use case per call; the same constructor call in newInstance must be kept in
    // step with this one.
    return new GetAppealCommentsUseCaseImpl(appealsRepositoryProvider.get());
  }

  public static GetAppealCommentsUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetAppealCommentsUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetAppealCommentsUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetAppealCommentsUseCaseImpl(appealsRepository);
  }
}
