/*
 * Supplies HasPlanningDateDateUseCaseImpl to Dagger: the factory holds a
 * ProcessingConnectionRepository provider, and get() resolves it and builds the use case through
 * newInstance().
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class HasPlanningDateDateUseCaseImpl_Factory implements Factory<HasPlanningDateDateUseCaseImpl> {
  /**
   * The sole dependency, kept as a provider so the repository is only requested when get() is
   * called.
   */
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private HasPlanningDateDateUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasPlanningDateDateUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasPlanningDateDateUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new HasPlanningDateDateUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can also be built without a factory instance.
   */
  public static HasPlanningDateDateUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new HasPlanningDateDateUseCaseImpl(repository);
  }
}
