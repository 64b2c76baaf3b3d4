/*
 * Constructs GetEquipmentUseCaseImpl around a ProcessingConnectionRepository. get asks the stored
 * provider for the repository and passes it through newInstance, which calls the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class GetEquipmentUseCaseImpl_Factory implements Factory<GetEquipmentUseCaseImpl> {
  /**
   * Resolved only inside get, never in the constructor or in create.
   */
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private GetEquipmentUseCaseImpl_Factory(Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetEquipmentUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetEquipmentUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new GetEquipmentUseCaseImpl_Factory(repoProvider);
  }

  public static GetEquipmentUseCaseImpl newInstance(ProcessingConnectionRepository repo) {
    return new GetEquipmentUseCaseImpl(repo);
  }
}
