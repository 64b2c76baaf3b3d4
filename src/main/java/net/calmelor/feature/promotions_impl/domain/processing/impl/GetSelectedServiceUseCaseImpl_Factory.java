/*
 * Supplies GetSelectedServiceUseCaseImpl for Dagger; get() asks the stored provider for a
 * ProcessingConnectionRepository and passes it to the use case constructor through newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetSelectedServiceUseCaseImpl_Factory implements Factory<GetSelectedServiceUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private GetSelectedServiceUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedServiceUseCaseImpl get() {
    // Each get() call runs the constructor again, so two calls never return the same use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedServiceUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    // The provider is stored unresolved, and nothing is fetched until get() runs.
    return new GetSelectedServiceUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSelectedServiceUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new GetSelectedServiceUseCaseImpl(repository);
  }
}
