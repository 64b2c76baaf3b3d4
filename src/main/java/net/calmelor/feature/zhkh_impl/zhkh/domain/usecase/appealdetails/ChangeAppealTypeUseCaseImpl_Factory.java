/*
 * Supplies ChangeAppealTypeUseCaseImpl objects for dependency injection from one AppealRepository
 * provider, resolved on each get call; create wraps that provider and newInstance takes a resolved
 * repository directly.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class ChangeAppealTypeUseCaseImpl_Factory implements Factory<ChangeAppealTypeUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private ChangeAppealTypeUseCaseImpl_Factory(Provider<AppealRepository> appealsRepositoryProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
  }

  @Override
  public ChangeAppealTypeUseCaseImpl get() {
    // Builds a new use case per call; the constructor call is repeated in newInstance, so both
    // must change together.
    return new ChangeAppealTypeUseCaseImpl(appealsRepositoryProvider.get());
  }

  public static ChangeAppealTypeUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider) {
    return new ChangeAppealTypeUseCaseImpl_Factory(appealsRepositoryProvider);
  }

  public static ChangeAppealTypeUseCaseImpl newInstance(AppealRepository appealsRepository) {
    return new ChangeAppealTypeUseCaseImpl(appealsRepository);
  }
}
