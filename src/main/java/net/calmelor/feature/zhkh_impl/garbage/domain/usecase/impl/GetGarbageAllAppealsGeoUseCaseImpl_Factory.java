/*
 * Produces GetGarbageAllAppealsGeoUseCaseImpl objects from one GarbageAppealRepository. The
 * provider kept by create is resolved on each get call, and the result goes to newInstance, which
 * calls the constructor.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageAllAppealsGeoUseCaseImpl_Factory implements Factory<GetGarbageAllAppealsGeoUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  /**
   * Private, so the factory is obtained only through create; the provider is stored without a null
   * check.
   */
  private GetGarbageAllAppealsGeoUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public GetGarbageAllAppealsGeoUseCaseImpl get() {
    // Each call yields a new use case instance.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static GetGarbageAllAppealsGeoUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new GetGarbageAllAppealsGeoUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  public static GetGarbageAllAppealsGeoUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new GetGarbageAllAppealsGeoUseCaseImpl(garbageAppealRepository);
  }
}
