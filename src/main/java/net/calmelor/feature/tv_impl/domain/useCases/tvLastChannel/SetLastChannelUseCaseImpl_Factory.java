/*
 * Builds SetLastChannelUseCaseImpl instances for Dagger; get() asks the TvRepository provider for
 * a repository and passes it straight into the use case constructor.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class SetLastChannelUseCaseImpl_Factory implements Factory<SetLastChannelUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private SetLastChannelUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public SetLastChannelUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  public static SetLastChannelUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new SetLastChannelUseCaseImpl_Factory(tvRepositoryProvider);
  }

  /**
   * Works without a provider, for example when a caller already has a TvRepository in hand; a new
   * object is built on each call.
   */
  public static SetLastChannelUseCaseImpl newInstance(TvRepository tvRepository) {
    return new SetLastChannelUseCaseImpl(tvRepository);
  }
}
