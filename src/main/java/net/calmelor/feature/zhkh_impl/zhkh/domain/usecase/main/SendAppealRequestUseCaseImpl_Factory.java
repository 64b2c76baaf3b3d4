/*
 * Supplies SendAppealRequestUseCaseImpl objects to Dagger. create stores an AppealRepository
 * provider, and each get resolves it and hands the repository to newInstance, returning a new use
 * case per call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class SendAppealRequestUseCaseImpl_Factory implements Factory<SendAppealRequestUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private SendAppealRequestUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public SendAppealRequestUseCaseImpl get() {
    return newInstance(appealsRepositoryProvider.get());
  }

  public static SendAppealRequestUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new SendAppealRequestUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand; get goes through here as well,
   * so construction stays in one place.
   */
  public static SendAppealRequestUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new SendAppealRequestUseCaseImpl(appealsRepository);
  }
}
