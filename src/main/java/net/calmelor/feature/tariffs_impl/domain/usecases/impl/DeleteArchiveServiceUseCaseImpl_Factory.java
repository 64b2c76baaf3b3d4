/*
 * Provides DeleteArchiveServiceUseCaseImpl instances under Dagger's Factory interface, built from
 * an ArchiveManagementRepository. create() wraps the repository provider, get() resolves it anew
 * for each request, and newInstance() is the single place that calls the constructor, so both
 * routes share one construction path.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository;

public final class DeleteArchiveServiceUseCaseImpl_Factory implements Factory<DeleteArchiveServiceUseCaseImpl> {
  private final Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider;

  private DeleteArchiveServiceUseCaseImpl_Factory(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    this.archiveManagementRepositoryProvider = archiveManagementRepositoryProvider;
  }

  /**
   * Returns a new use case object per call; this factory keeps no reference to it afterwards.
   */
  @Override
  public DeleteArchiveServiceUseCaseImpl get() {
    return newInstance(archiveManagementRepositoryProvider.get());
  }

  public static DeleteArchiveServiceUseCaseImpl_Factory create(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    return new DeleteArchiveServiceUseCaseImpl_Factory(archiveManagementRepositoryProvider);
  }

  public static DeleteArchiveServiceUseCaseImpl newInstance(
      ArchiveManagementRepository archiveManagementRepository) {
    return new DeleteArchiveServiceUseCaseImpl(archiveManagementRepository);
  }
}
