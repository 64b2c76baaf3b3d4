/*
 * Produces GetGarbageAppealUseCaseImpl objects whose sole dependency is a GarbageAppealRepository.
 * get resolves the provider kept by create on each call and forwards the repository to
 * newInstance, which runs the constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageAppealUseCaseImpl_Factory implements Factory<GetGarbageAppealUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  private GetGarbageAppealUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public GetGarbageAppealUseCaseImpl get() {
    // The factory caches no instance, so each call returns a new use case; whether the repository
    // is shared depends on its provider.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static GetGarbageAppealUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new GetGarbageAppealUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  public static GetGarbageAppealUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new GetGarbageAppealUseCaseImpl(garbageAppealRepository);
  }
}
