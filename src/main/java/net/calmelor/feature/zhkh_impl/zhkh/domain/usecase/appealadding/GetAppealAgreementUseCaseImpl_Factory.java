/*
 * Supplies GetAppealAgreementUseCaseImpl objects for dependency injection from a single
 * AppealRepository provider, which is resolved anew on every get call; create wraps the provider
 * and newInstance takes an already-resolved repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetAppealAgreementUseCaseImpl_Factory
    implements Factory<GetAppealAgreementUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private GetAppealAgreementUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public GetAppealAgreementUseCaseImpl get() {
    // Builds a fresh use case per call; whether the repository instance is shared between calls
    // depends on how its provider is scoped.
    return new GetAppealAgreementUseCaseImpl(appealsRepositoryProvider.get());
  }

  public static GetAppealAgreementUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new GetAppealAgreementUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static GetAppealAgreementUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new GetAppealAgreementUseCaseImpl(appealsRepository);
  }
}
