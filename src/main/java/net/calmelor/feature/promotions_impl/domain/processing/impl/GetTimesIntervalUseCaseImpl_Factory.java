/*
 * Builds GetTimesIntervalUseCaseImpl for Dagger from a single ProcessingConnectionRepository
 * provider; create() captures the provider and get() resolves it and constructs the use case via
 * newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetTimesIntervalUseCaseImpl_Factory implements Factory<GetTimesIntervalUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private GetTimesIntervalUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTimesIntervalUseCaseImpl get() {
    // Resolution happens at every call, so each returned use case is a new object built around
    // whatever repository the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetTimesIntervalUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new GetTimesIntervalUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTimesIntervalUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new GetTimesIntervalUseCaseImpl(repository);
  }
}
