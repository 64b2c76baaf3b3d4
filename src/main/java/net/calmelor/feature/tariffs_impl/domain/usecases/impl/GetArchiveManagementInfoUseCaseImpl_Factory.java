/*
 * Creates GetArchiveManagementInfoUseCaseImpl through Dagger's Factory interface, depending on an
 * ArchiveManagementRepository alone. create() captures the provider, get() resolves it at each
 * request, and newInstance() performs construction, so the repository is not requested until an
 * instance is actually needed.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository;

public final class GetArchiveManagementInfoUseCaseImpl_Factory implements Factory<GetArchiveManagementInfoUseCaseImpl> {
  /**
   * Held as a provider rather than a repository so resolution is deferred to get(); it is final
   * and set once by the private constructor.
   */
  private final Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider;

  private GetArchiveManagementInfoUseCaseImpl_Factory(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    this.archiveManagementRepositoryProvider = archiveManagementRepositoryProvider;
  }

  @Override
  public GetArchiveManagementInfoUseCaseImpl get() {
    return newInstance(archiveManagementRepositoryProvider.get());
  }

  public static GetArchiveManagementInfoUseCaseImpl_Factory create(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    return new GetArchiveManagementInfoUseCaseImpl_Factory(archiveManagementRepositoryProvider);
  }

  public static GetArchiveManagementInfoUseCaseImpl newInstance(
      ArchiveManagementRepository archiveManagementRepository) {
    return new GetArchiveManagementInfoUseCaseImpl(archiveManagementRepository);
  }
}
