/*
 * Constructs AddEquipmentUseCaseImpl over a ProcessingConnectionRepository. get resolves the
 * repository from the stored provider, and newInstance passes it to the constructor, returning a
 * new use case each time.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class AddEquipmentUseCaseImpl_Factory implements Factory<AddEquipmentUseCaseImpl> {
  /**
   * Held as a provider, so the repository is looked up when get runs, not when the factory is
   * created.
   */
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private AddEquipmentUseCaseImpl_Factory(Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddEquipmentUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static AddEquipmentUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new AddEquipmentUseCaseImpl_Factory(repoProvider);
  }

  public static AddEquipmentUseCaseImpl newInstance(ProcessingConnectionRepository repo) {
    return new AddEquipmentUseCaseImpl(repo);
  }
}
