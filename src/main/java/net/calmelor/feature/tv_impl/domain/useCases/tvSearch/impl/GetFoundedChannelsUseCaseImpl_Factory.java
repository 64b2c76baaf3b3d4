/*
 * Creates GetFoundedChannelsUseCaseImpl objects for Dagger, passing in a TvRepository taken from
 * the provider given to create; the factory keeps that provider and reads it on each get.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetFoundedChannelsUseCaseImpl_Factory implements Factory<GetFoundedChannelsUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private GetFoundedChannelsUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetFoundedChannelsUseCaseImpl get() {
    // The repository is requested at every get, so whether instances share it depends on how the
    // provider is bound.
    return newInstance(tvRepositoryProvider.get());
  }

  public static GetFoundedChannelsUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetFoundedChannelsUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static GetFoundedChannelsUseCaseImpl newInstance(TvRepository tvRepository) {
    return new GetFoundedChannelsUseCaseImpl(tvRepository);
  }
}
