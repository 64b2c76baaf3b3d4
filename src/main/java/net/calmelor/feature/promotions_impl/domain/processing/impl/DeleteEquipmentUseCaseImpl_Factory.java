/*
 * Constructs DeleteEquipmentUseCaseImpl over a ProcessingConnectionRepository. get resolves the
 * repository from the stored provider and newInstance calls the constructor with it.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class DeleteEquipmentUseCaseImpl_Factory implements Factory<DeleteEquipmentUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private DeleteEquipmentUseCaseImpl_Factory(Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteEquipmentUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteEquipmentUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new DeleteEquipmentUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository; get also goes through it.
   */
  public static DeleteEquipmentUseCaseImpl newInstance(ProcessingConnectionRepository repo) {
    return new DeleteEquipmentUseCaseImpl(repo);
  }
}
