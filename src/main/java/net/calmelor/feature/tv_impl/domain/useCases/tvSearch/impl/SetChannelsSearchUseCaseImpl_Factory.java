/*
 * Creates SetChannelsSearchUseCaseImpl objects for Dagger; create wraps a TvRepository provider in
 * a new factory, and get reads that provider to build each instance.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class SetChannelsSearchUseCaseImpl_Factory implements Factory<SetChannelsSearchUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private SetChannelsSearchUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public SetChannelsSearchUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  public static SetChannelsSearchUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new SetChannelsSearchUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static SetChannelsSearchUseCaseImpl newInstance(TvRepository tvRepository) {
    // newInstance skips the provider entirely, so it can be called with any repository already in
    // hand.
    return new SetChannelsSearchUseCaseImpl(tvRepository);
  }
}
