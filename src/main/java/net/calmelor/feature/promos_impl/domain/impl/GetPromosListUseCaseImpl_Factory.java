/*
 * Creates GetPromosListUseCaseImpl instances by constructor injection, passing in a
 * PromoRepository taken from a provider.
 */
package net.calmelor.feature.promos_impl.domain.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promos_impl.data.repository.PromoRepository;

public final class GetPromosListUseCaseImpl_Factory implements Factory<GetPromosListUseCaseImpl> {
  private final Provider<PromoRepository> repositoryProvider;

  private GetPromosListUseCaseImpl_Factory(Provider<PromoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromosListUseCaseImpl get() {
    // No module method or null check is involved, since a constructor result cannot be null. Each
    // call builds a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetPromosListUseCaseImpl_Factory create(Provider<PromoRepository> repositoryProvider) {
    return new GetPromosListUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPromosListUseCaseImpl newInstance(PromoRepository repository) {
    return new GetPromosListUseCaseImpl(repository);
  }
}
