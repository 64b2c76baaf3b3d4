/*
 * Provides GetCurrentEquipmentListUseCaseImpl instances backed by the processing connection
 * repository. get resolves the repository from its provider and newInstance hands it to the
 * constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetCurrentEquipmentListUseCaseImpl_Factory implements Factory<GetCurrentEquipmentListUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private GetCurrentEquipmentListUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentEquipmentListUseCaseImpl get() {
    // Each call returns a new use case, while the repository may be shared depending on its
    // binding.
    return newInstance(repoProvider.get());
  }

  public static GetCurrentEquipmentListUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new GetCurrentEquipmentListUseCaseImpl_Factory(repoProvider);
  }

  public static GetCurrentEquipmentListUseCaseImpl newInstance(
      ProcessingConnectionRepository repo) {
    return new GetCurrentEquipmentListUseCaseImpl(repo);
  }
}
