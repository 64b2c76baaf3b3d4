/*
 * Supplies UpdateSelectedDateUseCaseImpl to Dagger from one ProcessingConnectionRepository
 * provider: create() stores it, get() resolves it, and newInstance() runs the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateSelectedDateUseCaseImpl_Factory implements Factory<UpdateSelectedDateUseCaseImpl> {
  /**
   * Kept as a provider so the repository is not requested until get() is called.
   */
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private UpdateSelectedDateUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSelectedDateUseCaseImpl get() {
    // Builds a new use case on each call, so two get() calls never share an instance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSelectedDateUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new UpdateSelectedDateUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateSelectedDateUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new UpdateSelectedDateUseCaseImpl(repository);
  }
}
