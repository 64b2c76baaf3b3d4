/*
 * Supplies LoadPlanningUseCaseImpl instances through Dagger's Factory interface, with a single
 * ProcessingConnectionRepository as the dependency. create() stores the provider behind a private
 * constructor, and get() resolves it on each request. newInstance() makes the constructor call, so
 * it can also be used with a repository already in hand.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class LoadPlanningUseCaseImpl_Factory implements Factory<LoadPlanningUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider;

  private LoadPlanningUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    this.processingConnectionRepositoryProvider = processingConnectionRepositoryProvider;
  }

  @Override
  public LoadPlanningUseCaseImpl get() {
    // The provider is queried here, not when the factory is created, and a new use case is
    // constructed on every call.
    return newInstance(processingConnectionRepositoryProvider.get());
  }

  public static LoadPlanningUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> processingConnectionRepositoryProvider) {
    return new LoadPlanningUseCaseImpl_Factory(processingConnectionRepositoryProvider);
  }

  public static LoadPlanningUseCaseImpl newInstance(
      ProcessingConnectionRepository processingConnectionRepository) {
    return new LoadPlanningUseCaseImpl(processingConnectionRepository);
  }
}
