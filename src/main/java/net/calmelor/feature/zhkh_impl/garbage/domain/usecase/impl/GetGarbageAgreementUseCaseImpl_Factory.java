/*
 * Creates GetGarbageAgreementUseCaseImpl objects around a single GarbageAppealRepository. create
 * stores the provider, and get calls it each time before handing the repository to newInstance.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageAgreementUseCaseImpl_Factory implements Factory<GetGarbageAgreementUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  private GetGarbageAgreementUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public GetGarbageAgreementUseCaseImpl get() {
    // Nothing is cached here: every get call constructs a new use case, so any sharing comes only
    // from the repository provider.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static GetGarbageAgreementUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new GetGarbageAgreementUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without going
   * through the provider.
   */
  public static GetGarbageAgreementUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new GetGarbageAgreementUseCaseImpl(garbageAppealRepository);
  }
}
