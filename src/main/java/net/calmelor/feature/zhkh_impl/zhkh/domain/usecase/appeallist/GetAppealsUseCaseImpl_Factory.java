/*
 * Builds GetAppealsUseCaseImpl for Dagger. create wraps an AppealRepository provider, and each get
 * asks that provider for a repository and hands it to newInstance, so every call yields a new use
 * case object.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetAppealsUseCaseImpl_Factory implements Factory<GetAppealsUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private GetAppealsUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetAppealsUseCaseImpl get() {
    // The repository is fetched only here, when get runs, not when the factory is created.
    return newInstance(appealsRepositoryProvider.get());
  }

  public static GetAppealsUseCaseImpl_Factory create(Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetAppealsUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetAppealsUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetAppealsUseCaseImpl(appealsRepository);
  }
}
