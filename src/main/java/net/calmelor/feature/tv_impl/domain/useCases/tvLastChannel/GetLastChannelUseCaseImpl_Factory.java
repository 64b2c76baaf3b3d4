/*
 * Creates GetLastChannelUseCaseImpl objects for Dagger, wiring each one to the TvRepository
 * obtained from the stored provider.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetLastChannelUseCaseImpl_Factory implements Factory<GetLastChannelUseCaseImpl> {
  /**
   * Fixed at construction; because the constructor is private, create() is the only way to set it.
   */
  private final Provider<TvRepository> tvRepositoryProvider;

  private GetLastChannelUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetLastChannelUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  /**
   * Each call returns a fresh factory around the given provider, and nothing is cached here.
   */
  public static GetLastChannelUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetLastChannelUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static GetLastChannelUseCaseImpl newInstance(TvRepository tvRepository) {
    return new GetLastChannelUseCaseImpl(tvRepository);
  }
}
