/*
 * Produces GetArchiveDetailTariffUseCaseImpl objects via Dagger's Factory interface from an
 * ArchiveManagementRepository. create() is the only way to obtain the factory, since the
 * constructor is private; get() then resolves the repository provider on every call and passes it
 * to newInstance().
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository;

public final class GetArchiveDetailTariffUseCaseImpl_Factory implements Factory<GetArchiveDetailTariffUseCaseImpl> {
  private final Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider;

  private GetArchiveDetailTariffUseCaseImpl_Factory(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    this.archiveManagementRepositoryProvider = archiveManagementRepositoryProvider;
  }

  /**
   * No caching happens here: two get() calls give two distinct use case objects, even if the
   * provider returns the same repository both times.
   */
  @Override
  public GetArchiveDetailTariffUseCaseImpl get() {
    return newInstance(archiveManagementRepositoryProvider.get());
  }

  public static GetArchiveDetailTariffUseCaseImpl_Factory create(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    return new GetArchiveDetailTariffUseCaseImpl_Factory(archiveManagementRepositoryProvider);
  }

  public static GetArchiveDetailTariffUseCaseImpl newInstance(
      ArchiveManagementRepository archiveManagementRepository) {
    return new GetArchiveDetailTariffUseCaseImpl(archiveManagementRepository);
  }
}
