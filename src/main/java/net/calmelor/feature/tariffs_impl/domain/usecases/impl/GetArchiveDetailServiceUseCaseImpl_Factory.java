/*
 * Supplies GetArchiveDetailServiceUseCaseImpl through Dagger's Factory interface, with an
 * ArchiveManagementRepository as its only input. The provider captured by create() is read once
 * per get() call, and the resolved repository goes to newInstance(), which holds the one
 * constructor call.
 */
package net.calmelor.feature.tariffs_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository;

public final class GetArchiveDetailServiceUseCaseImpl_Factory implements Factory<GetArchiveDetailServiceUseCaseImpl> {
  private final Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider;

  private GetArchiveDetailServiceUseCaseImpl_Factory(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    this.archiveManagementRepositoryProvider = archiveManagementRepositoryProvider;
  }

  @Override
  public GetArchiveDetailServiceUseCaseImpl get() {
    return newInstance(archiveManagementRepositoryProvider.get());
  }

  public static GetArchiveDetailServiceUseCaseImpl_Factory create(
      Provider<ArchiveManagementRepository> archiveManagementRepositoryProvider) {
    return new GetArchiveDetailServiceUseCaseImpl_Factory(archiveManagementRepositoryProvider);
  }

  /**
   * Usable without a provider by callers that already hold a repository; get() routes through here
   * as well.
   */
  public static GetArchiveDetailServiceUseCaseImpl newInstance(
      ArchiveManagementRepository archiveManagementRepository) {
    return new GetArchiveDetailServiceUseCaseImpl(archiveManagementRepository);
  }
}
