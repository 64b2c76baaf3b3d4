/*
 * Supplies ChangeStatusGarbageAppealUseCaseImpl objects whose only dependency is a
 * GarbageAppealRepository. create stores the repository provider, and get resolves it on each call
 * and passes it to newInstance, which invokes the constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class ChangeStatusGarbageAppealUseCaseImpl_Factory implements Factory<ChangeStatusGarbageAppealUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  private ChangeStatusGarbageAppealUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public ChangeStatusGarbageAppealUseCaseImpl get() {
    // A new use case is built on every call; whether the repository is shared across them depends
    // on how its provider is bound.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static ChangeStatusGarbageAppealUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new ChangeStatusGarbageAppealUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  public static ChangeStatusGarbageAppealUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new ChangeStatusGarbageAppealUseCaseImpl(garbageAppealRepository);
  }
}
