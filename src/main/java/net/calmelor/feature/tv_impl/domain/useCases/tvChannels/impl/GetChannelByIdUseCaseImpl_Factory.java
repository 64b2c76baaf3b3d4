/*
 * Builds GetChannelByIdUseCaseImpl objects for Dagger, pulling a TvRepository from the stored
 * provider at each get call and passing it to the constructor.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetChannelByIdUseCaseImpl_Factory implements Factory<GetChannelByIdUseCaseImpl> {
  private final Provider<TvRepository> repositoryProvider;

  private GetChannelByIdUseCaseImpl_Factory(Provider<TvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChannelByIdUseCaseImpl get() {
    // The repository is requested per call, so whether instances share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetChannelByIdUseCaseImpl_Factory create(
      Provider<TvRepository> repositoryProvider) {
    return new GetChannelByIdUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChannelByIdUseCaseImpl newInstance(TvRepository repository) {
    return new GetChannelByIdUseCaseImpl(repository);
  }
}
