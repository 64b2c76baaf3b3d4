/*
 * Supplies ChangeArchiveTariffUseCaseImpl through Dagger's Factory interface, with an
 * ArchiveManagementRepository as its sole dependency. The static create() holds the provider, and
 * get() resolves it and hands the result to newInstance(), which can also be called directly with
 * a ready repository.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository;

public final class ChangeArchiveTariffUseCaseImpl_Factory implements Factory<ChangeArchiveTariffUseCaseImpl> {
  private final Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider;

  /**
   * Private, so the only way in is create(); the provider is stored without any checks and is not
   * read until get() runs.
   */
  private ChangeArchiveTariffUseCaseImpl_Factory(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    this.archiveManagementRepositoryProvider = archiveManagementRepositoryProvider;
  }

  @Override
  public ChangeArchiveTariffUseCaseImpl get() {
    return newInstance(archiveManagementRepositoryProvider.get());
  }

  public static ChangeArchiveTariffUseCaseImpl_Factory create(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    return new ChangeArchiveTariffUseCaseImpl_Factory(archiveManagementRepositoryProvider);
  }

  public static ChangeArchiveTariffUseCaseImpl newInstance(
      ArchiveManagementRepository archiveManagementRepository) {
    return new ChangeArchiveTariffUseCaseImpl(archiveManagementRepository);
  }
}
