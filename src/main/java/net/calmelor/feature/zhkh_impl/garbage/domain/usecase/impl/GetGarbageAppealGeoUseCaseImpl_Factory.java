/*
 * Builds GetGarbageAppealGeoUseCaseImpl objects with a single GarbageAppealRepository dependency.
 * get resolves the stored provider on every call and constructs the use case through newInstance.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository;

public final class GetGarbageAppealGeoUseCaseImpl_Factory implements Factory<GetGarbageAppealGeoUseCaseImpl> {
  private final Provider<GarbageAppealRepository> garbageAppealRepositoryProvider;

  /**
   * Only create reaches this constructor, which keeps the provider as it is.
   */
  private GetGarbageAppealGeoUseCaseImpl_Factory(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    this.garbageAppealRepositoryProvider = garbageAppealRepositoryProvider;
  }

  @Override
  public GetGarbageAppealGeoUseCaseImpl get() {
    // Two get calls give two distinct use cases; the repository behind them is whatever the
    // provider returns each time.
    return newInstance(garbageAppealRepositoryProvider.get());
  }

  public static GetGarbageAppealGeoUseCaseImpl_Factory create(
      Provider<GarbageAppealRepository> garbageAppealRepositoryProvider) {
    return new GetGarbageAppealGeoUseCaseImpl_Factory(garbageAppealRepositoryProvider);
  }

  public static GetGarbageAppealGeoUseCaseImpl newInstance(
      GarbageAppealRepository garbageAppealRepository) {
    return new GetGarbageAppealGeoUseCaseImpl(garbageAppealRepository);
  }
}
