/*
 * Supplies GetGarbageAppealListUseCaseImpl objects built from a GarbageAppealRepository and a
 * GarbageAppealCreator. create stores both providers. On each call, get resolves the repository
 * first and the creator second, and newInstance passes them to the constructor in that order.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealCreator;
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageAppealListUseCaseImpl_Factory implements Factory<GetGarbageAppealListUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  /**
   * The creator comes from its own provider, so it and the repository are resolved independently.
   */
  private final Provider<GarbageAppealCreator> garbageAppealCreatorProvider;

  private GetGarbageAppealListUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider,
      Provider<GarbageAppealCreator> garbageAppealCreatorProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
    this.garbageAppealCreatorProvider = garbageAppealCreatorProvider;
  }

  @Override
  public GetGarbageAppealListUseCaseImpl get() {
    return newInstance(garbageAppealRepositoryProvider.get(), garbageAppealCreatorProvider
        .get());
  }

  public static GetGarbageAppealListUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider,
      Provider<GarbageAppealCreator> garbageAppealCreatorProvider) {
    return new GetGarbageAppealListUseCaseImpl_Factory(garbageAppealRepositoryProvider, garbageAppealCreatorProvider);
  }

  /**
   * Argument order is repository then creator, matching the constructor; the two types differ, so
   * a swap would not compile.
   */
  public static GetGarbageAppealListUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository, GarbageAppealCreator garbageAppealCreator) {
    return new GetGarbageAppealListUseCaseImpl(garbageAppealRepository, garbageAppealCreator);
  }
}
