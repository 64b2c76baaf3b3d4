/*
 * Builds ArchiveManagementRepositoryImpl from four providers: the tariffs API service, a result
 * mapper, and mappers for archive tariffs and archive services. create stores the providers once.
 * Each get then asks every provider for a value in constructor order and passes the values to
 * newInstance, which calls the repository constructor. Each get therefore yields a new repository;
 * any reuse has to come from whatever wraps this factory.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tariffs_impl.api.TariffsApiService;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveServicesMapper;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveTariffsMapper;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ArchiveManagementRepositoryImpl_Factory implements Factory<ArchiveManagementRepositoryImpl> {
  private final Provider<TariffsApiService> tariffsApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<ArchiveTariffsMapper> archiveTariffsMapperProvider;

  private final Provider<ArchiveServicesMapper> archiveServicesMapperProvider;

  /**
   * Private, so instances come only through create. The providers are only stored here, so nothing
   * is resolved until get runs.
   */
  private ArchiveManagementRepositoryImpl_Factory(
      Provider<TariffsApiService> tariffsApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ArchiveTariffsMapper> archiveTariffsMapperProvider,
      Provider<ArchiveServicesMapper> archiveServicesMapperProvider) {
    this.tariffsApiServiceProvider = tariffsApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.archiveTariffsMapperProvider = archiveTariffsMapperProvider;
    this.archiveServicesMapperProvider = archiveServicesMapperProvider;
  }

  @Override
  public ArchiveManagementRepositoryImpl get() {
    // Each call pulls values from all four providers again. A provider that hands out new objects
    // gives each repository its own dependencies.
    return newInstance(tariffsApiServiceProvider.get(), resultMapperProvider.get(), archiveTariffsMapperProvider.get(), archiveServicesMapperProvider.get());
  }

  public static ArchiveManagementRepositoryImpl_Factory create(
      Provider<TariffsApiService> tariffsApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ArchiveTariffsMapper> archiveTariffsMapperProvider,
      Provider<ArchiveServicesMapper> archiveServicesMapperProvider) {
    return new ArchiveManagementRepositoryImpl_Factory(tariffsApiServiceProvider, resultMapperProvider, archiveTariffsMapperProvider, archiveServicesMapperProvider);
  }

  /**
   * Lets callers build the repository from dependencies they already hold. get delegates here, so
   * both paths construct it the same way.
   */
  public static ArchiveManagementRepositoryImpl newInstance(TariffsApiService tariffsApiService,
      ResultMapper resultMapper, ArchiveTariffsMapper archiveTariffsMapper,
      ArchiveServicesMapper archiveServicesMapper) {
    return new ArchiveManagementRepositoryImpl(tariffsApiService, resultMapper, archiveTariffsMapper, archiveServicesMapper);
  }
}
