/*
 * Provides DecodeAddressUseCaseImpl objects. The processing connection repository is held as a
 * provider and resolved on each get call, and newInstance then passes it to the constructor, so a
 * separate use case comes back per call.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class DecodeAddressUseCaseImpl_Factory implements Factory<DecodeAddressUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> processingRepositoryProvider;

  private DecodeAddressUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> processingRepositoryProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
  }

  @Override
  public DecodeAddressUseCaseImpl get() {
    // Resolution is deferred to this point, so the repository is not requested while the factory
    // itself is being set up.
    return newInstance(processingRepositoryProvider.get());
  }

  public static DecodeAddressUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> processingRepositoryProvider) {
    return new DecodeAddressUseCaseImpl_Factory(processingRepositoryProvider);
  }

  public static DecodeAddressUseCaseImpl newInstance(
      ProcessingConnectionRepository processingRepository) {
    return new DecodeAddressUseCaseImpl(processingRepository);
  }
}
