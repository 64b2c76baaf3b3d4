/*
 * Creates GetGarbageCommentsUseCaseImpl objects around one GarbageAppealRepository. The provider
 * passed to create is stored and resolved anew by every get call, and the repository is handed to
 * newInstance to construct the use case.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageCommentsUseCaseImpl_Factory implements Factory<GetGarbageCommentsUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  private GetGarbageCommentsUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public GetGarbageCommentsUseCaseImpl get() {
    // A fresh use case is returned on each call; if the provider throws, get throws before
    // anything is constructed.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static GetGarbageCommentsUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new GetGarbageCommentsUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  public static GetGarbageCommentsUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new GetGarbageCommentsUseCaseImpl(garbageAppealRepository);
  }
}
